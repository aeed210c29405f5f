package app.camera;

/** Stands in for the runtime's MutableState under its readable name: the same objects as L.c0_2 / L.V_2. */
public interface MutableState extends L.c0_2 {
}
