// Stand-in for the launcher's class loader: the game's and the mod's classes go through Mixin.
package net.minecraft.launchwrapper;

import java.io.IOException;
import java.util.*;

public class LaunchClassLoader extends ClassLoader {
    private final Map<String, Class<?>> cachedClasses = new HashMap<>(); // Mixin reads it.
    private final List<IClassTransformer> transformers = new ArrayList<>();

    LaunchClassLoader() { super(Launch.class.getClassLoader()); }

    public List<IClassTransformer> getTransformers() { return transformers; }

    public List<Object> getSources() { return List.of(); }

    /**
     * Empty here; the real launcher keeps the prefix and hands matching classes to its parent
     * loader.
     */
    public void addClassLoaderExclusion(String prefix) { }

    public void registerTransformer(String className) throws Exception {
        transformers.add((IClassTransformer) loadClass(className).getConstructor().newInstance());
    }

    public byte[] getClassBytes(String name) throws IOException {
        return getParent().getResourceAsStream(name.replace('.', '/') + ".class").readAllBytes();
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (!name.matches("(com\\.example|net\\.minecraft\\.(client|network))\\..*")) {
            return super.loadClass(name, resolve);
        }
        try {
            byte[] bytes = getClassBytes(name);
            for (IClassTransformer transformer : transformers) {
                // Passes name twice; the real loader renames through an IClassNameTransformer.
                bytes = transformer.transform(name, name, bytes);
            }
            Class<?> loaded = defineClass(name, bytes, 0, bytes.length);
            cachedClasses.put(name, loaded);
            return loaded;
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }
}
