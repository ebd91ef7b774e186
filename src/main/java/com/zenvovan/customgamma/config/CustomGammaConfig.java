package com.zenvovan.customgamma.config;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import net.minecraft.client.Minecraft;

/**
 * Gamma is stored as one "gammaValue=<number>" line in custom_gamma.txt, relative to the f_91069_
 * directory.
 */
public class CustomGammaConfig {
    /**
     * Resolved once at class load, so Minecraft.m_91087_() must already return an instance when
     * this class is first used.
     */
    private static final File CONFIG_FILE = new File(Minecraft.m_91087_().f_91069_, "config/custom_gamma.txt");

    public static void saveSettings(double gammaValue) {
        try {
            // For example, 2.5 is written as "gammaValue=2.5"; the file is replaced, so any other
            // lines are lost.
            String data = "gammaValue=" + gammaValue;
            Files.write(CONFIG_FILE.toPath(), data.getBytes());
        } catch (IOException e) {
            // Failures are only printed; the caller never learns the value was not stored.
            e.printStackTrace();
        }
    }

    /**
     * Missing file or unparsable value gives 1.0; anything else is clamped, so "gammaValue=150"
     * returns 100.0.
     */
    public static double getSavedGamma() {
        double savedGamma = 1.0; // Default gamma value

        // Check if the configuration file exists
        if (!CONFIG_FILE.exists()) {
            return savedGamma;
        }

        // Only the first matching line counts; "gammaValue=" or "gammaValue=1=2" do not split into
        // two parts and are skipped.
        try {
            // Read all lines from the file
            List<String> lines = Files.readAllLines(CONFIG_FILE.toPath());

            // Iterate over the lines to find the saved gamma value
            for (String line : lines) {
                // Split the line into key-value pair
                String[] parts = line.split("=");

                // Check if the line contains a valid key-value pair
                if (parts.length == 2 && "gammaValue".equals(parts[0])) {
                    // Parse the saved gamma value
                    savedGamma = Double.parseDouble(parts[1]);
                    break; // Exit the loop once the gamma value is found
                }
            }
        } catch (IOException | NumberFormatException e) {
            // Handle exceptions while reading/parsing the file
            e.printStackTrace();
        }

        // Ensure that the returned gamma value is within the valid range [0, 100]
        savedGamma = Math.max(0.0, Math.min(100.0, savedGamma));

        return savedGamma;
    }


    /**
     * Applies every matching line in turn, so the last one wins, each time rewriting the file with
     * that value; values are applied as parsed, without the clamp used by getSavedGamma.
     */
    public static void loadSettings() {
        // Check if the configuration file exists
        if (!CONFIG_FILE.exists()) {
            // Set the default gamma value
            Minecraft.m_91087_().f_91066_.m_231927_().m_231514_(1.0);
            // No file is created here; it first appears on the next save.
            return;
        }

        try {
            // Read all lines from the file
            List<String> lines = Files.readAllLines(CONFIG_FILE.toPath());

            // Iterate over the lines to find the saved gamma value
            for (String line : lines) {
                // Split the line into key-value pair
                String[] parts = line.split("=");

                // Check if the line contains a valid key-value pair
                if (parts.length == 2 && "gammaValue".equals(parts[0])) {
                    // Parse the saved gamma value
                    double gamma = Double.parseDouble(parts[1]);

                    // Save the loaded settings to update the gammaValue in the configuration
                    saveSettings(gamma);

                    // Set the parsed gamma value in Minecraft options
                    Minecraft.m_91087_().f_91066_.m_231927_().m_231514_(gamma);
                }
            }
        } catch (IOException | NumberFormatException e) {
            // Handle exceptions while reading/parsing the file
            e.printStackTrace();
        }
    }

}
