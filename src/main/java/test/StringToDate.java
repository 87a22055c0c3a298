/*
 * Parses the fixed date 2022-06-05, adds 30 days through a Calendar and prints the end date as
 * yyyy-MM-dd, here 2022-07-05 since June has 30 days.
 */
package test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class StringToDate {
    public static void main(String[] args) {

        String str_now="2022-06-05";

        Date date_start = java.sql.Date.valueOf(str_now);
        Calendar calendar=Calendar.getInstance();
        calendar.setTime(date_start);

        calendar.add(Calendar.DATE,30);
        SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");

        Date date_end = calendar.getTime();
        String format = simpleDateFormat.format(date_end);
        System.out.println(format);



    }




}
