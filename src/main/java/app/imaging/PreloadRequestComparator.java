package app.imaging;

import java.util.Comparator;

import app.preload.PreloadRequest;

/** Comparator chosen by kind: 7 orders preload requests by priority, lowest first. */
public final class PreloadRequestComparator implements Comparator<Object> {
    public final int kind;

    public PreloadRequestComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return Integer.compare(((PreloadRequest) a).priority, ((PreloadRequest) b).priority);
    }
}
