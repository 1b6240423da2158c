// Stand-in for a colour picker library (no served package has these names): builds a dialog with a
// ColorWheel; the positive button confirms the selected colour, the negative one only closes.
package vendor.color.picker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import vendor.color.picker.ColorSelectionListener;
import vendor.color.picker.ColorWheel;

public class ColorDialogBuilder {
    private final Context context;
    private String title;
    private int initialColor;
    private int density = 8;
    private ColorSelectionListener selectionListener;
    private String positiveText;
    private ColorConfirmListener confirmListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;

    private ColorDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorDialogBuilder with(Context context) {
        return new ColorDialogBuilder(context);
    }

    public ColorDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorDialogBuilder initialColor(int color) {
        initialColor = color;
        return this;
    }

    /** Only one shape here: every type shows the row of swatches. */
    public ColorDialogBuilder wheelType(ColorWheel.WheelType type) {
        return this;
    }

    public ColorDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorDialogBuilder setOnColorSelectedListener(ColorSelectionListener listener) {
        selectionListener = listener;
        return this;
    }

    public ColorDialogBuilder setPositiveButton(String text, ColorConfirmListener listener) {
        positiveText = text;
        confirmListener = listener;
        return this;
    }

    public ColorDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        negativeText = text;
        negativeListener = listener;
        return this;
    }

    public AlertDialog build() {
        final ColorWheel wheel = new ColorWheel(context, density, initialColor, selectionListener);
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(wheel)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirmListener.onConfirm(dialog, wheel.getSelectedColor(), wheel.getAllColors());
                    }
                })
                .setNegativeButton(negativeText, negativeListener)
                .create();
    }
}
