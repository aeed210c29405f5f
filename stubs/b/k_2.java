package b;

/** Stands in for androidx.activity.ComponentActivity. */
public class k_2 extends androidx.activity.ComponentActivity {
}
