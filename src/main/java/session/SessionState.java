package session;

/** Companion of ShutterSoundPlayer: the lock its single instance is created under. */
public class SessionState {
}
