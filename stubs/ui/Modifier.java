package ui;

/** Placeholder name for Modifier: X.o_2 (the stand-in holding the real chain) extends it. */
public class Modifier {
}
