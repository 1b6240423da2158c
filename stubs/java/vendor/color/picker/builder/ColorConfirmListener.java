// Stand-in for a colour picker library (no served package has these names): told of the confirmed colour.
package vendor.color.picker.builder;

import android.content.DialogInterface;

public interface ColorConfirmListener {
    void onConfirm(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
