package com.quamedex.app.start;

import android.content.ComponentName;
import android.content.Intent;

import com.quamedex.app.fcm.FcmMessagingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import storeserver.StoreServer;

/**
 * The start command (README): runs the store's server stand-in, then the manifest's launcher
 * activity under Robolectric, and follows the route the app takes. After the launch and after each
 * step of -Dsteps it prints the screen that shows with its visible texts and saves a screenshot
 * under target/screens/.
 * Steps, separated by ';': click:ID (click:android:home taps the toolbar's navigation button),
 * text:VISIBLE TEXT, type:ID=VALUE, swipe:ID=left|right|up|down, back, wait:SECONDS,
 * push:KEY=VALUE,KEY=VALUE (a push message handed to the app as the Firebase stand-in would).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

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
                show(navigator, shot++, step);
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
                navigator.swipe(argument.substring(0, argument.indexOf('=')), argument.substring(argument.indexOf('=') + 1));
                break;
            case "back":
                navigator.back();
                break;
            case "wait":
                navigator.settle((long) (Double.parseDouble(argument) * 1000));
                break;
            case "push":
                Intent message = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), FcmMessagingService.class));
                for (String pair : argument.split(",")) {
                    message.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
                }
                RuntimeEnvironment.getApplication().startService(message);
                navigator.settle();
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
        System.out.println("   " + String.join(" | ", navigator.texts()));
    }
}
