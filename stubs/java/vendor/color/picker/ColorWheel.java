// Stand-in for a colour picker library (no served package has these names): a row of colour
// swatches, evenly spaced hues; a tap selects one and marks it.
package vendor.color.picker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class ColorWheel extends LinearLayout {
    public enum WheelType { FLOWER }

    private final Integer[] colors;
    private int selectedColor;

    public ColorWheel(Context context, int density, int initialColor, final ColorSelectionListener listener) {
        super(context);
        selectedColor = initialColor;
        colors = new Integer[density];
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < density; i++) {
            final int color = Color.HSVToColor(new float[]{360f * i / density, 0.8f, 0.9f});
            colors[i] = color;
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedColor = color;
                    for (int j = 0; j < getChildCount(); j++) {
                        getChildAt(j).setAlpha(getChildAt(j) == v ? 1f : 0.4f);
                    }
                    if (listener != null) {
                        listener.onColorSelected(color);
                    }
                }
            });
            addView(swatch, new LayoutParams(size, size));
        }
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public Integer[] getAllColors() {
        return colors;
    }
}
