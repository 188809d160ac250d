package com.app.hongxinglin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The start command (README): runs the app under Robolectric with the server stand-in, opens the
 * launcher and prints the screen; each line on standard input is one command of {@link #HELP}.
 * It runs as a Chinese-language phone of the tests' size. Surefire's default patterns skip this
 * class; it runs only when named.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppHarness.App.class, qualifiers = "zh-rCN-w360dp-h780dp")
public class AppConsole {
    static final String HELP = "commands: press ID | type ID-OR-HINT TEXT | tap TEXT | tab TITLE | enter ID | long ID | scroll | up | refresh | turn NAME [ITEMS] | wait SECONDS | back | show | quit";

    @Test
    public void run() throws Exception {
        AppHarness harness = new AppHarness();
        System.out.println("server stand-in at " + harness.server.baseUrl());
        harness.launch();
        System.out.print(harness.screen());
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] words = line.trim().split(" ", 3);
            String rest = line.trim().substring(words[0].length()).trim();
            try {
                switch (words[0]) {
                    case "press":
                        harness.press(words[1]);
                        break;
                    case "type":
                        harness.type(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "tap":
                        harness.tap(rest);
                        break;
                    case "tab":
                        harness.tab(rest);
                        break;
                    case "enter":
                        harness.enter(rest);
                        break;
                    case "long":
                        harness.longPress(rest);
                        break;
                    case "scroll":
                    case "down":
                        harness.scroll();
                        break;
                    case "up":
                        harness.up();
                        break;
                    case "refresh":
                        harness.refresh();
                        break;
                    case "turn":   // the wheel showing NAME, by ITEMS (1 when left out; back when negative)
                        harness.turn(words[1], words.length > 2 ? Integer.parseInt(words[2].trim()) : 1);
                        break;
                    case "wait":   // the app's clock runs on (a video plays) while the person waits
                        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(Long.parseLong(rest)));
                        harness.settle();
                        break;
                    case "back":
                        harness.back();
                        break;
                    case "show":
                    case "":
                        break;
                    default:
                        System.out.println(HELP);
                        continue;
                }
                if (harness.current() != null) {
                    harness.pageShown();   // a page sliding in comes to rest before the person looks
                }
            } catch (RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            System.out.print(harness.screen());
        }
    }
}
