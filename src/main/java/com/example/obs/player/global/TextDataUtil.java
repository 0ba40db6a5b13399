package com.example.obs.player.global;

public class TextDataUtil {

    /**
     * Masks a bank card number down to its last four digits, e.g. "6222021234567890" → "**** **** **** 7890".
     */
    public static String convertersBankText(String cardNumber) {
        if (cardNumber == null || cardNumber.length() <= 4) {
            return cardNumber;
        }
        return "**** **** **** " + cardNumber.substring(cardNumber.length() - 4);
    }
}
