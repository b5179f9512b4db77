// Stand-in for j$.util.Objects of Android's desugared core library (desugar_jdk_libs, not served on
// Maven Central), which D8 substitutes for java.util.Objects; forwards to java.util.Objects.
package j$.util;

public final class Objects {

    private Objects() {
    }

    public static boolean equals(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static <T> T requireNonNull(T obj) {
        return java.util.Objects.requireNonNull(obj);
    }
}
