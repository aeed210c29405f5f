package D3;

/** Stands in for kotlinx.coroutines.channels.ChannelKt (Channel(capacity)). */
public final class i_2 {
    public static kotlinx.coroutines.channels.Channel a(int capacity, int unused, int defaultsMask) {
        // Ignores both trailing arguments: overflow is always SUSPEND.
        return kotlinx.coroutines.channels.ChannelKt.Channel(capacity, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
    }
}
