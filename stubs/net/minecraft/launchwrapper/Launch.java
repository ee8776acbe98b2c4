// Stand-in for the launcher that loads the game, served by Mixin's own LaunchWrapper service.
package net.minecraft.launchwrapper;

import java.lang.reflect.Method;
import java.util.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.*;

public class Launch {
    public static Map<String, Object> blackboard = new HashMap<>();
    public static LaunchClassLoader classLoader = new LaunchClassLoader();

    public static void main(String[] args) throws Exception {
        launch();
        classLoader.loadClass("net.minecraft.client.Minecraft").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    // Mixin checks that it is set up from inside this method.
    private static void launch() throws Exception {
        MixinBootstrap.init();
        Mixins.addConfiguration("modid.mixins.json");
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
    }
}
