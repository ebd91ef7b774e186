/*
 * Swaps the options object's gamma setting, after its constructor returns, for a new one whose
 * caption shows the saved config value and whose changes are written back to that file. The
 * caption reads the file on every call and ignores the value passed in.
 */
package com.zenvovan.customgamma.mixin;

import com.zenvovan.customgamma.config.CustomGammaConfig;

import net.minecraft.client.OptionInstance;
import net.minecraft.client.Options;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Options.class)
public class CustomGammaMixin {
    /**
     * Mutable lets the injected method reassign this final field.
     */
    @Shadow @Final @Mutable private OptionInstance<Double> f_92071_;

    /**
     * Running at constructor return keeps the constructor's own assignment from replacing the new
     * instance.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void initGamma(CallbackInfo ci) {
        this.f_92071_ = new OptionInstance<>("options.gamma", OptionInstance.m_231498_(), (optionName, currentGamma) -> {
            // Get the saved gamma value
            double savedGamma = CustomGammaConfig.getSavedGamma();

            // Calculate the gamma percentage
            int gammaPercentage = (int) (savedGamma * 10);

            // Generate the appropriate gamma caption
            if (gammaPercentage == 0) {
                return Options.m_231921_(optionName, Component.m_237115_("options.gamma.min"));
            } else if (gammaPercentage == 50) {
                return Options.m_231921_(optionName, Component.m_237115_("options.gamma.default"));
            } else if (gammaPercentage == 100) {
                return Options.m_231921_(optionName, Component.m_237115_("options.gamma.max"));
            } else {
                // A saved value of 2.37 truncates to 23 and shows "+23%", while 5.0 gives 50 and
                // the default caption above.
                return Options.m_231921_(optionName, Component.m_237113_("+" + gammaPercentage + "%"));
            }
        }, OptionInstance.UnitDouble.INSTANCE, 100.0, (newGamma) -> {
            // Save the new gamma value if not exceeding the threshold
            if (newGamma < 100.0) {
                // A new value of 0.5 is stored as 50.0, and values of 100.0 or more are not saved.
                CustomGammaConfig.saveSettings(newGamma * 100.0);
            }
        });
    }
}
