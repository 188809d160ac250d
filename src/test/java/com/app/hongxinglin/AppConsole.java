package com.app.hongxinglin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start command (README): runs the app under Robolectric with the server stand-in, opens the
 * launcher and prints the screen; each line on standard input is one of
 * {@code press ID}, {@code type ID TEXT}, {@code back}, {@code show} or {@code quit}.
 * Surefire's default patterns skip this class; it runs only when named.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class)
public class AppConsole {
    @Test
    public void run() throws Exception {
        AppHarness harness = new AppHarness();
        System.out.println("server stand-in at " + harness.server.baseUrl());
        harness.launch();
        System.out.print(harness.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] words = line.trim().split(" ", 3);
            try {
                switch (words[0]) {
                    case "press":
                        harness.press(words[1]);
                        break;
                    case "type":
                        harness.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "back":
                        harness.back();
                        break;
                    case "show":
                    case "":
                        break;
                    default:
                        System.out.println("commands: press ID | type ID TEXT | back | show | quit");
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            System.out.print(harness.screen());
        }
    }
}
