package com.talronor.clm.mobile.enoc.yes;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.security.CodeSource;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * The Robolectric runner for tests that open a BoxStore. ObjectBox's native library binds to the first class
 * loader that loads it, and each Robolectric sandbox loads the app's classes anew; so this runner keeps
 * objectbox-java's own classes (and its annotation and converter jar) out of the sandbox, class by class, and the
 * library loads once for the whole test run. io.objectbox.rx stays in the sandbox with RxJava, which the app's
 * classes there share. With the aarch64 stand-in (stubs/objectbox, compiled with the app) there is no native
 * library and no jar, and the sandbox keeps everything.
 */
public class ObjectBoxTestRunner extends RobolectricTestRunner {

    public ObjectBoxTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        keepOut(builder, BoxStore.class);
        keepOut(builder, Entity.class);
        return builder.build();
    }

    /** Every io.objectbox class (not io.objectbox.rx) of the jar that holds the given class. */
    private static void keepOut(InstrumentationConfiguration.Builder builder, Class<?> member) {
        CodeSource source = member.getProtectionDomain().getCodeSource();
        File file;
        try {
            file = new File(source.getLocation().toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        if (!file.isFile()) {
            return;
        }
        try (JarFile jar = new JarFile(file)) {
            for (Enumeration<JarEntry> entries = jar.entries(); entries.hasMoreElements(); ) {
                String name = entries.nextElement().getName();
                if (name.startsWith("io/objectbox/") && !name.startsWith("io/objectbox/rx/") && name.endsWith(".class")) {
                    builder.doNotAcquireClass(name.substring(0, name.length() - ".class".length()).replace('/', '.'));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
