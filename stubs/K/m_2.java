package K;

/** Stands in for SwitchTokens: a = the selected handle size (dp). */
public final class m_2 {
    public static final float a = 24.0F;

    private m_2() {}
}
