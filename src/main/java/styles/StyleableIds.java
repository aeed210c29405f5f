/*
 * Fixed int arrays of attribute ids, one per styleable group. Each array is in ascending order,
 * and previewAttrs and viewAttrs both begin with the same value, so edits should keep entries
 * sorted.
 */
package styles;

public abstract class StyleableIds {
   public static final int[] previewAttrs = {16843173, 16843551, 16844359, 2130903084, 2130903624};
   public static final int[] progressAttrs = {2130903526, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903532};
   public static final int[] Switch = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903524, 2130903533, 2130903534,
         2130903535, 2130904178};
   public static final int[] TextAppearance = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
         16844048, 16844049, 16844050, 16844051};
   public static final int[] viewAttrs = {16843173, 16844052};
}
