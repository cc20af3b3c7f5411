package com.quamedex.app.utils;

/**
 * Checks card numbers with the Luhn checksum.
 */
public class CardValidator {

    private static final int MIN_LENGTH = 12;
    private static final int MAX_LENGTH = 19;

    /**
     * Spaces are ignored, so both "4111111111111111" and "4111 1111 1111 1111" pass. Any other
     * non-digit, or a length outside 12 to 19 digits, fails.
     */
    public static boolean isValidCardNumber(String cardNumber) {
        if (cardNumber == null) {
            return false;
        }
        String digits = cardNumber.replace(" ", "");
        if (digits.length() < MIN_LENGTH || digits.length() > MAX_LENGTH) {
            return false;
        }

        int sum = 0;
        boolean doubled = false;
        // From the rightmost digit, every second digit is doubled, and 9 is taken off a doubled
        // digit above 9.
        for (int i = digits.length() - 1; i >= 0; i--) {
            char c = digits.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
