/*
 * Holds a 1-based month number and renders it as a zero-padded number with the English month name,
 * for example index 3 gives "03 - March".
 */
package com.quamedex.app.model;

import java.util.Calendar;
import java.util.Locale;

public class Month {


    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String toString(){
        Calendar calendar = Calendar.getInstance();
        // Avoid rolling over into the next month on days the target month lacks
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar months start at 0, so index 1 becomes Calendar.JANUARY and index 12 becomes
        // Calendar.DECEMBER.
        calendar.set(Calendar.MONTH, this.index - 1);

        // The number is right-aligned to width two with a space, and the space is then swapped for
        // a zero: 7 gives " 7" and then "07", while 12 stays "12".
        String sIndex = String.format(Locale.ENGLISH,"%2s",String.valueOf(this.index)).replace(' ','0');
        String sMonth = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG,Locale.ENGLISH);

        return sIndex + " - " + sMonth;

    }


}
