package com.quamedex.app.utils;

import ru.tinkoff.decoro.MaskImpl;
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser;
import ru.tinkoff.decoro.slots.PredefinedSlots;
import ru.tinkoff.decoro.slots.Slot;
import ru.tinkoff.decoro.watchers.FormatWatcher;
import ru.tinkoff.decoro.watchers.MaskFormatWatcher;

/**
 * Builds the input masks of the checkout forms. Every call returns a new watcher, since a watcher
 * is installed on one text view at a time.
 */
public class FormatWatcherFactory {

    /**
     * Each underscore takes one digit; every other character is fixed.
     */
    private static final String PHONE_MASK = "+1 (___) ___-____";

    /**
     * "5551234567" is shown as "+1 (555) 123-4567". The fixed "+1 (" head stays hidden while the
     * field holds no digits, so an untouched field stays empty and fails validation.
     */
    public static FormatWatcher getPhoneFormatWatcher() {
        Slot[] slots = new UnderscoreDigitSlotsParser().parseSlots(PHONE_MASK);
        MaskImpl mask = MaskImpl.createTerminated(slots);
        mask.setHideHardcodedHead(true);
        return new MaskFormatWatcher(mask);
    }

    /**
     * Up to sixteen digits in groups of four: "4111111111111111" is shown as
     * "4111 1111 1111 1111". The spaces are stripped again before the number is stored.
     */
    public static FormatWatcher getCreditCardFormatWatcher() {
        MaskImpl mask = MaskImpl.createTerminated(PredefinedSlots.CARD_NUMBER_STANDARD);
        return new MaskFormatWatcher(mask);
    }
}
