package com.zenvovan.customgamma.gui;

import com.zenvovan.customgamma.config.CustomGammaConfig;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Gamma 0 to 100 maps to slider 0 to 1; every change is applied and saved at once, so closing
 * needs no extra save.
 */
public class CustomGammaScreen extends Screen {
    /**
     * Read from the file each time the screen is built, not from the live option.
     */
    private double currentGamma = CustomGammaConfig.getSavedGamma();
    private AbstractSliderButton gammaSlider;

    public CustomGammaScreen() {
        super(Component.m_237115_("options.gamma"));
    }

    @Override
    protected void m_7856_() {
        // Create the label
        Button gammaLabel = Button.m_253074_(Component.m_237115_("screen.customgamma.adjust_gamma"), button -> {
                    // No action needed for a label
                })
                .m_252987_(this.f_96543_ / 2 - 100, this.f_96544_ / 2 - 40, 200, 20) // Adjust position
                .m_253136_();

        // Deactivate the label so it cannot be clicked
        gammaLabel.f_93623_ = false;

        // Add the label to the GUI
        this.m_142416_(gammaLabel);

        createGammaSlider();

        // Add "Done" Button
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.done"), button -> {
                    this.m_7379_();
                })
                .m_252987_(this.f_96543_ / 2 - 105, this.f_96544_ / 2 + 10, 100, 20)
                .m_253136_());

        // Add "Reset" Button
        this.m_142416_(Button.m_253074_(Component.m_237115_("gui.customgamma.reset"), button -> {
                    resetGamma();
                })
                .m_252987_(this.f_96543_ / 2 + 5, this.f_96544_ / 2 + 10, 100, 20)
                .m_253136_());
    }

    /**
     * Gamma 25.0 gives position 0.25 and the default 1.0 gives 0.01. Reset calls this again, so
     * the old widget is removed first.
     */
    private void createGammaSlider() {
        // Set the initial snap point to the last saved gamma value
        double sliderPosition = currentGamma / 100.0;

        // Remove the existing slider
        if (gammaSlider != null) {
            // Without this, each reset would leave another slider stacked underneath.
            this.m_169411_(gammaSlider);
        }

        // Add the gammaSlider
        gammaSlider = new AbstractSliderButton(this.f_96543_ / 2 - 100, this.f_96544_ / 2 - 20, 200, 20,
                Component.m_237113_(String.format("%.1f", currentGamma)), sliderPosition) {
            // One decimal of f_93577_ * 100, so 0.375 shows "37.5".
            @Override
            protected void m_5695_() {
                // Update the displayed gamma value based on the slider position
                this.m_93666_(Component.m_237113_(String.format("%.1f", this.f_93577_ * 100.0)));
            }

            // Writes the config file on every call, and dragging calls it for each movement.
            @Override
            protected void m_5697_() {
                // Apply the selected gamma value
                currentGamma = this.f_93577_ * 100.0;
                Minecraft.m_91087_().f_91066_.m_231927_().m_231514_(currentGamma);

                // Save the updated gamma value to the configuration
                CustomGammaConfig.saveSettings(currentGamma);
            }

            @Override
            public void m_7212_(double mouseX, double mouseY, double dragX, double dragY) {
                // Superclass handling runs first so the applied value reflects this drag.
                super.m_7212_(mouseX, mouseY, dragX, dragY);
                // Apply and save the current gamma while dragging
                m_5697_();
            }
        };

        // Add the updated slider to the GUI
        this.m_142416_(gammaSlider);
    }

    /**
     * Resets to 1.0, not to the slider minimum, then rebuilds the slider at 0.01.
     */
    private void resetGamma() {
        // Apply the default gamma value
        currentGamma = 1.0;
        Minecraft.m_91087_().f_91066_.m_231927_().m_231514_(currentGamma);

        // Save the updated gamma value to the configuration
        CustomGammaConfig.saveSettings(currentGamma);

        // Recreate the slider to reflect the updated value
        createGammaSlider();
    }

    /**
     * Reached from the Done button; nothing is saved here since every change was already stored.
     */
    @Override
    public void m_7379_() {
        // Close the GUI
        Minecraft.m_91087_().m_91152_(null);
        super.m_7379_();
    }
}
