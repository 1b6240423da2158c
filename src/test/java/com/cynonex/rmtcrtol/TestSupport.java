package com.cynonex.rmtcrtol;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.cynonex.rmtcrtol.server.ConfigServer;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.robolectric.Robolectric;

/** The local server stand-in, run once with a copy of its data, and the helpers the screen tests share. */
final class TestSupport {
    /**
     * The server runs in a JVM of its own: Robolectric replaces this JVM's security providers, and
     * the server's TLS needs the JDK's.
     */
    static Process server;
    static Path data;
    static int port;
    private static String originalConfig;

    /** Starts the server and points the app at it; call before any app class reads ServerConfig. */
    static synchronized void startServer() throws IOException {
        if (server != null) {
            return;
        }
        if (data == null) {
            data = Files.createTempDirectory("server-data");
            Path source = Paths.get("stubs/server-data");
            try (Stream<Path> files = Files.walk(source)) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path target = data.resolve(source.relativize(file).toString());
                    if (Files.isDirectory(file)) {
                        Files.createDirectories(target);
                    } else {
                        Files.copy(file, target);
                    }
                }
            }
            originalConfig = new String(Files.readAllBytes(configFile()), StandardCharsets.UTF_8);
            Runtime.getRuntime().addShutdownHook(new Thread(() -> {
                Process running = server;
                if (running != null) {
                    running.destroy();
                }
            }));
        }
        // Restarted after a test stopped it: same port, as the app already knows it.
        Path log = data.resolve("server.log");
        Files.deleteIfExists(log);
        server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", "target/classes", ConfigServer.class.getName(), String.valueOf(port), data.toString())
                .redirectErrorStream(true).redirectOutput(log.toFile()).start();
        long deadline = System.currentTimeMillis() + 20000;
        Matcher started = null;
        while (started == null || !started.find()) {
            if (System.currentTimeMillis() > deadline || !server.isAlive()) {
                fail("the server did not start");
            }
            sleep(50);
            started = Pattern.compile("http://127\\.0\\.0\\.1:(\\d+)").matcher(
                    Files.exists(log) ? new String(Files.readAllBytes(log), StandardCharsets.UTF_8) : "");
        }
        port = Integer.parseInt(started.group(1));
        System.setProperty("rmtcrtol.server", "127.0.0.1:" + port);
    }

    static synchronized void stopServer() throws InterruptedException {
        if (server != null) {
            server.destroy();
            server.waitFor();
            server = null;
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Fresh state for a test: the original served config, empty config lists, ads that fill. */
    static void reset() throws IOException {
        startServer();
        noFill(false);
        com.google.android.gms.ads.appopen.AppOpenAd.failShow = false;
        // Screens that an earlier run started are not this run's.
        dropStarted();
        Files.write(configFile(), originalConfig.getBytes(StandardCharsets.UTF_8));
        RMC_SplashScreen.xnsvideo_data.clear();
        RMC_MyApplication.xnsvideo_data.clear();
    }

    /** Whether the ad networks' interstitial and app-open loads fail with no fill. */
    static void noFill(boolean on) {
        com.google.android.gms.ads.InterstitialAd.noFill = on;
        com.facebook.ads.InterstitialAd.noFill = on;
        com.google.android.gms.ads.appopen.AppOpenAd.noFill = on;
    }

    static Path configFile() {
        return data.resolve("com.cynonex.rmtcrtol/config.json");
    }

    /** Serves another value for one key of the config. */
    static void serve(String key, String value) throws IOException {
        String config = new String(Files.readAllBytes(configFile()), StandardCharsets.UTF_8);
        config = config.replaceAll("\"" + key + "\": \"[^\"]*\"", "\"" + key + "\": \"" + value + "\"");
        Files.write(configFile(), config.getBytes(StandardCharsets.UTF_8));
    }

    /** Runs the main looper until the condition holds, while the network answers come in. */
    static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(10);
        }
        fail("timed out");
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The next screen the app started, without taking it off the list. */
    static Intent nextStarted() {
        return shadowOf(app()).peekNextStartedActivity();
    }

    /** Takes every started screen off the list. */
    static void dropStarted() {
        while (shadowOf(app()).getNextStartedActivity() != null) {
        }
    }

    static boolean started(Class<? extends Activity> screen) {
        Intent next = nextStarted();
        return next != null && next.getComponent() != null
                && next.getComponent().getClassName().equals(screen.getName());
    }

    /** Splash with storage granted as a user allows it, run until it moves on to the first start screen. */
    static RMC_SplashScreen runSplash() {
        RMC_SplashScreen splash = Robolectric.buildActivity(RMC_SplashScreen.class).setup().get();
        if (shadowOf(splash).getLastRequestedPermission() != null) {
            allowStorage(splash);
        }
        idleUntil(() -> started(RMC_Start_Activity.class));
        shadowOf(app()).getNextStartedActivity();
        return splash;
    }

    static void allowStorage(Activity activity) {
        // The system's permission screen was started for the request: the user answers it here.
        dropStarted();
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.onRequestPermissionsResult(1,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
    }

    /** The app as a user reaches start two's data: splash, then the first start screen's config request. */
    static void fetchConfigs() {
        runSplash();
        RMC_Start_Activity start = Robolectric.buildActivity(RMC_Start_Activity.class).setup().get();
        idleUntil(() -> !RMC_MyApplication.xnsvideo_data.isEmpty());
    }
}
