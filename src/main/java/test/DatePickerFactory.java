package test;

import com.eltima.components.ui.DatePicker;

import java.util.Date;

public class DatePickerFactory {
    /**
     * A new picker showing today as yyyy-MM-dd; the forms read its first ten characters.
     */
    public static DatePicker getDatePicker() {
        return new DatePicker(new Date(), "yyyy-MM-dd");
    }
}
