package com.zenvovan.customgamma;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static standin.StandInClient.describe;
import static standin.StandInClient.run;

import com.zenvovan.customgamma.config.CustomGammaConfig;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInClient;

// Each test starts the client anew in one directory: CustomGammaConfig resolves its file once per JVM.
class CustomGammaTest {
    private static final File DIR = new File("target/test-game");
    private static final File FILE = new File(DIR, "config/custom_gamma.txt");
    private static final String SCREEN = "screen options.gamma\n  0 Adjust Gamma (inactive)\n";

    @BeforeEach
    void start() throws Exception {
        FILE.delete();
        StandInClient.start(DIR);
    }

    private static void save(String content) throws Exception {
        Files.writeString(FILE.toPath(), content);
    }

    @Test
    void startAppliesTheMixinAndWritesNoFile() throws Exception {
        assertEquals("gamma 1.0 (options.gamma: +10%)\nno file\n", describe());
    }

    @Test
    void pressingGOpensTheScreen() throws Exception {
        assertEquals("gamma 1.0 (options.gamma: +10%)\n" + SCREEN + "  1 1.0\n  2 gui.done\n  3 Reset\nno file\n",
                run("press g"));
    }

    @Test
    void draggingTheSliderAppliesAndSaves() throws Exception {
        run("press g");
        // Fraction 0.375 gives gamma 37.5 and +375%: the percent is ten times the value, as 1.0
        // gives +10%.
        assertEquals("gamma 37.5 (options.gamma: +375%)\n" + SCREEN + "  1 37.5\n  2 gui.done\n  3 Reset\n"
                + "file: gammaValue=37.5\n", run("drag 1 0.375"));
    }

    @Test
    void resetRebuildsOneSliderAtTheDefault() throws Exception {
        run("press g");
        run("drag 1 0.5");
        // Reset removes the slider and adds it again at 1.0, so it moves to index 3, and Done and
        // Reset shift to 1 and 2.
        assertEquals("gamma 1.0 (options.gamma: +10%)\n" + SCREEN + "  1 gui.done\n  2 Reset\n  3 1.0\n"
                + "file: gammaValue=1.0\n", run("click 3"));
    }

    @Test
    void doneClosesTheScreen() throws Exception {
        run("press g");
        assertEquals("gamma 1.0 (options.gamma: +10%)\nno file\n", run("click 2"));
    }

    @Test
    void brightnessOptionSavesBelow100Only() throws Exception {
        // 100 is applied but not saved, and the caption stays +10%; 0.3 is saved as 30.0, and the
        // caption, +300%, follows the file rather than the applied 0.3.
        assertEquals("gamma 100.0 (options.gamma: +10%)\nno file\n", run("brightness 100"));
        assertEquals("gamma 0.3 (options.gamma: +300%)\nfile: gammaValue=30.0\n", run("brightness 0.3"));
    }

    @Test
    void captionFollowsTheSavedFile() throws Exception {
        String[][] cases = {{"0.09", "options.gamma.min"}, {"5.0", "options.gamma.default"},
                {"10.0", "options.gamma.max"}, {"2.5", "+25%"}};
        for (String[] c : cases) {
            save("gammaValue=" + c[0]);
            // Read right after each save with no restart, so the caption comes from the file each
            // time.
            assertEquals("options.gamma: " + c[1], Minecraft.m_91087_().f_91066_.m_231927_().caption().toString());
        }
    }

    @Test
    void savedGammaDefaultsClampsAndTakesTheFirstLine() throws Exception {
        assertEquals(1.0, CustomGammaConfig.getSavedGamma());
        save("gammaValue=150");
        assertEquals(100.0, CustomGammaConfig.getSavedGamma());
        // Other keys and the empty value are skipped; the first number, 20, beats 40.
        save("other=3\ngammaValue=\ngammaValue=20\ngammaValue=40");
        assertEquals(20.0, CustomGammaConfig.getSavedGamma());
        save("gammaValue=abc");
        assertEquals(1.0, CustomGammaConfig.getSavedGamma());
    }

    @Test
    void nextStartAppliesEachSavedLineInTurn() throws Exception {
        save("gammaValue=20\ngammaValue=40");
        StandInClient.start(DIR);
        // Start applied 20 then 40, so 40 is in effect and the file holds only 40.0.
        assertEquals("gamma 40.0 (options.gamma: +400%)\nfile: gammaValue=40.0\n", describe());
        assertEquals("  1 40.0", run("press g").split("\n")[3]);
    }

    @Test
    void inactiveLabelAndUnmappedKeyDoNothing() throws Exception {
        assertEquals(describe(), run("press h"));
        // Arguments run left to right, so the screen is open before click 0 hits the inactive
        // label.
        assertEquals(run("press g"), run("click 0"));
    }
}
