package com.quamedex.app.model.checkout.remote;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public class CheckoutCard {

    @Expose
    @SerializedName("cvv")
    protected String cvv;

    @Expose
    @SerializedName("month")
    protected int month;

    @Expose
    @SerializedName("year")
    protected int year;

    @Expose
    @SerializedName("cardType")
    protected String cardType;

    @Expose
    @SerializedName("cardNumber")
    protected String cardNumber;

    /**
     * Shows the last four characters of cardNumber, which must be non-null and at least four
     * long, or the substring bounds go negative; a null cardType just drops the type prefix.
     */
    public String getCardSummary() {
        return ((cardType != null? cardType.toUpperCase() + " " : "") +  "XXXX-" + TextUtils.substring(cardNumber,cardNumber.length() - 4, cardNumber.length()));
    }

    /**
     * %2s pads to width 2 with spaces and the replace turns them into zeros, so month 3 and year
     * 25 give "03/25"; wider values are never cut, so year 2025 gives "03/2025".
     */
    public String getCardDate() {
        return String.format(Locale.ENGLISH, "%2s/%2s",String.valueOf(month),String.valueOf(year)).replace(' ','0');
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public String getCvv() {
        return cvv;
    }

    public String getCardType() {
        return cardType;
    }
}
