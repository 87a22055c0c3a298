package com.eltima.components.ui;

import java.util.Calendar;
import java.util.Date;

import javax.swing.JSpinner;
import javax.swing.SpinnerDateModel;

/**
 * Stand-in for the third-party date picker, which no registry serves. The JDK's spinner does the
 * picking and typing; only the members this project calls are here.
 */
public class DatePicker extends JSpinner {

    public DatePicker(Date date, String format) {
        super(new SpinnerDateModel(date, null, null, Calendar.DAY_OF_MONTH));
        setEditor(new JSpinner.DateEditor(this, format));
    }

    /**
     * The shown date as text, in the format given to the constructor.
     */
    public String getText() {
        return ((JSpinner.DateEditor) getEditor()).getTextField().getText();
    }
}
