/*
 * Places a container's children in rows by hand. Each child's size comes from its runtime class,
 * and a new row starts when the next slot would cross the right edge. Only layoutContainer does
 * work: the other LayoutManager2 methods are empty or return null or zero, so no preferred,
 * minimum or maximum size is reported and add constraints are ignored. The per-type counters last
 * only for one layout pass. So the extra horizontal jumps they trigger depend on the order in
 * which the children were added.
 */
package SysaRio;

import com.eltima.components.ui.DatePicker;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextArea;

public class ZJLayout implements LayoutManager2 {
    @Override
    public void addLayoutComponent(Component comp, Object constraints) {

    }

    @Override
    public Dimension maximumLayoutSize(Container target) {
        return null;
    }

    @Override
    public float getLayoutAlignmentX(Container target) {
        return 0;
    }

    @Override
    public float getLayoutAlignmentY(Container target) {
        return 0;
    }

    @Override
    public void invalidateLayout(Container target) {

    }

    @Override
    public void addLayoutComponent(String name, Component comp) {

    }

    @Override
    public void removeLayoutComponent(Component comp) {

    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        return null;
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return null;
    }

    @Override
    public void layoutContainer(Container parent) {
        Component[] child = parent.getComponents();//所有组件
        // Child bounds are in the parent's own coordinates, so rows start at a fixed (20, 40)
        // wherever the parent sits. That is where the forms' panel, at (40, 5) in its window, has
        // its fields start.
        int x = 20, y = 40, w = parent.getWidth();
        int count_combo = 0;
        int count_check = 0;
        int count_short_textfield = 0;
        int cout_date_picker = 0;
        // Precondition: the container has at least one child. The first child always gets the
        // 90x30 label slot at (20, 40).
        child[0].setBounds(x, y, 90, 30);
        for (int n = 1; n < child.length; n++) {
            // Steps past the previous child's width plus a 5px gap. The first child is at 20 and
            // the next at 20+5+90=115.
            x = x + 5 + child[n - 1].getWidth();
            // A new row starts when fewer than 100px remain before the parent's width. For
            // example, with width 700 a child due at x=615 moves to x=20, 38px lower
            // (615+100=715>700).
            if (x + 100 > w)//换行
            {
                x = 20;
                y += 38;
            }

            if (child[n] instanceof ZJLabel) {
                child[n].setBounds(x, y, 90, 30);//特殊格式
            } else if (child[n] instanceof JCheckBox)//带文字的
            {
                count_check++;
                // A checkbox sits 23px right of its slot. After the third one, the cursor skips an
                // extra 270px.
                child[n].setBounds(x + 23, y, 150, 30);//特殊格式
                if (count_check == 3) x += 270;
            } else if (child[n] instanceof DatePicker) {
                // After the second date picker, the cursor skips an extra 320px.
                child[n].setBounds(x, y, 93, 30);//特殊格式
                cout_date_picker++;
                if (cout_date_picker == 2) x += 320;
            } else if (child[n] instanceof JComboBox) {
                ++count_combo;
                // The first combo box gets the wide 280px slot. Later ones are 91px wide, and
                // after the fourth the cursor skips an extra 320px.
                if (count_combo == 1) {
                    child[n].setBounds(x, y, 280, 30);
                } else {
                    child[n].setBounds(x, y, 91, 30);//特殊格式
                    if (count_combo == 4) x += 320;
                }
            } else if (child[n] instanceof JTextArea) {
                child[n].setBounds(x, y, 660, 50);//特殊格式
                // The text area is 50px tall, not 30, so every later child is placed 18px lower to
                // clear it.
                y += 18;
            } else if (child[n] instanceof ZJLongTextField) {
                child[n].setBounds(x, y, 660, 30);//特殊格式
            } else if (child[n] instanceof ZJShortTextField) {
                count_short_textfield++;
                child[n].setBounds(x, y, 160, 30);//特殊格式
                // Only the first short field pulls the cursor back 30px. The next child then
                // starts 135px after it (−30+5+160), not 165px.
                if (count_short_textfield == 1) x -= 30;
            } else if (child[n] instanceof ZJSuperShortTextField) {
                child[n].setBounds(x, y, 91, 30);//特殊格式
            } else {
                child[n].setBounds(x, y, 280, 30);//统一格式
            }

        }
    }
}
