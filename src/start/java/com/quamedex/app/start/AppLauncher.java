package com.quamedex.app.start;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;

import com.facebook.login.FacebookLoginAnswer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import storeserver.StoreServer;

/**
 * The start command (README): runs the store's server stand-in, then the manifest's launcher
 * activity under Robolectric on the tests' phone-sized screen (robolectric.properties), and follows
 * the route the app takes. After the launch and after each step of -Dsteps it prints the screen that shows with its visible
 * texts and the toast it shows, and saves a screenshot under target/screens/.
 * Steps, separated by ';': click:ID, text:VISIBLE TEXT, type:ID=VALUE, swipe:PAGER ID,
 * swipe:ID=left|right|up|down, scroll:ID, back, wait:SECONDS,
 * push:KEY=VALUE,KEY=VALUE (a push message handed to the app as the Firebase stand-in would),
 * notification (taps the newest notification),
 * facebook:TOKEN (Facebook's login screen, opened by the app, answers with a successful login).
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    private static int toasts;
    private static int handed;

    @Test
    public void start() throws Exception {
        StoreServer server = new StoreServer(StoreServer.DEFAULT_PORT);
        server.start();
        try {
            Navigator navigator = Navigator.launch();
            navigator.settle();
            int shot = 0;
            show(navigator, shot++, "launch");
            String steps = System.getProperty("steps", "");
            for (String step : steps.split(";")) {
                step = step.trim();
                if (step.isEmpty()) {
                    continue;
                }
                run(navigator, step);
                if (navigator.current() == null) {
                    System.out.println("== [" + step + "] the app closed");
                    break;
                }
                show(navigator, shot++, step);
                if (step.startsWith("push:")) {
                    Notification shown = navigator.notifications().get(navigator.notifications().size() - 1);
                    System.out.println("   notification: " + shown.extras.getCharSequence(Notification.EXTRA_TITLE)
                            + " | " + shown.extras.getCharSequence(Notification.EXTRA_TEXT));
                }
            }
        } finally {
            server.stop();
        }
    }

    private static void run(Navigator navigator, String step) {
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String argument = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "click":
                navigator.click(argument);
                break;
            case "text":
                navigator.clickText(argument);
                break;
            case "type":
                navigator.type(argument.substring(0, argument.indexOf('=')), argument.substring(argument.indexOf('=') + 1));
                break;
            case "swipe":
                if (argument.contains("=")) {
                    navigator.swipe(argument.substring(0, argument.indexOf('=')), argument.substring(argument.indexOf('=') + 1));
                } else {
                    navigator.swipe(argument);
                }
                break;
            case "facebook":
                // Facebook's login screen, opened by the Facebook button, answers with a successful login.
                Intent login = navigator.outside().get(navigator.outside().size() - 1);
                navigator.answer(Activity.RESULT_OK, FacebookLoginAnswer.success(login, argument));
                break;
            case "scroll":
                navigator.scroll(argument);
                break;
            case "back":
                navigator.back();
                break;
            case "wait":
                navigator.settle((long) (Double.parseDouble(argument) * 1000));
                break;
            case "push":
                Map<String, String> data = new LinkedHashMap<>();
                for (String pair : argument.split(",")) {
                    data.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
                navigator.push(data);
                break;
            case "notification":
                navigator.openNotification();
                break;
            default:
                throw new IllegalArgumentException("Unknown step " + step);
        }
    }

    private static void show(Navigator navigator, int number, String step) throws Exception {
        String screen = navigator.current().getClass().getSimpleName();
        File file = new File("target/screens", String.format("%02d-%s.png", number, screen));
        navigator.screenshot(file);
        System.out.println("== [" + step + "] showing " + screen + " (screenshot " + file + ")");
        System.out.println("   " + String.join(" | ", navigator.texts()).replaceAll("\\s*\n\\s*", " "));
        for (handed = Math.min(handed, navigator.outside().size()); handed < navigator.outside().size(); handed++) {
            System.out.println("   (handed to another app: " + navigator.outside().get(handed) + ")");
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        }
    }
}
