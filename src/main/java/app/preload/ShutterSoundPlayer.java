/*
 * Holds a MediaPlayer for one sound, created from the application context. If creation throws, the
 * error is logged and player stays null. A static lock and a volatile instance field are declared
 * for one shared holder.
 */
package app.preload;

import session.SessionState;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

// Holds the media player for the shutter sound
public final class ShutterSoundPlayer {
    public final MediaPlayer player;
    public final Context context;

    // Singleton instance
    public static final SessionState lock = new SessionState();
    public static volatile ShutterSoundPlayer instance;

    public ShutterSoundPlayer(Context context) {
        this.context = context.getApplicationContext();
        MediaPlayer created = null;
        try {
            // Shutter sound resource
            created = MediaPlayer.create(this.context, 2131755010);
        } catch (Exception e) {
            Log.e("SoundManager", "Error initializing shutter sound player", e);
        }
        // Callers must check player for null, because MediaPlayer.create also returns null on
        // failure without throwing.
        player = created;
    }
}
