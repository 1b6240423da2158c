// Stand-in for a colour picker library (no served package has these names): told of each tap.
package vendor.color.picker;

public interface ColorSelectionListener {
    void onColorSelected(int selectedColor);
}
