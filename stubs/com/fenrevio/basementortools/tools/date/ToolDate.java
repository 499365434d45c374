// Stand-in for the maker's tools library, which no registry serves: only the members this module calls.
package com.fenrevio.basementortools.tools.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ToolDate {

    /**
     * The same day at 00:00:00.000; null stays null.
     */
    public static Date dataSemHora(Date date) {
        return atTime(date, 0, 0, 0, 0);
    }

    /**
     * The same day at 23:59:59.999; null stays null.
     */
    public static Date getLastDateOnDay(Date date) {
        return atTime(date, 23, 59, 59, 999);
    }

    public static String dateToStr(Date date) {
        return date == null ? null : new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date);
    }

    private static Date atTime(Date date, int hour, int minute, int second, int millisecond) {
        if (date == null) {
            return null;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, second);
        c.set(Calendar.MILLISECOND, millisecond);
        return c.getTime();
    }
}
