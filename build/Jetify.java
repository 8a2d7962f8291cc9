/*
 * Rewrites each compiled class under the directory given as the first argument so that type names
 * starting with an old support-library prefix point to the matching androidx name. An ASM Remapper
 * maps every internal name through MAP. Each class file is read, passed through a ClassRemapper
 * into a ClassWriter, and written back to the same path.
 */
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/** Build step: renames the android.support classes that OneSignal 3.16.1 names to their androidx classes. */
public class Jetify {
    /**
     * Entries are checked top to bottom and the first matching prefix wins. Single-class entries
     * must therefore stay above the package entry they share, as ViewDragHelper does above
     * android/support/v4/widget/.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/customtabs/", "androidx/browser/customtabs/"},
        {"android/support/v4/app/DialogFragment", "androidx/fragment/app/DialogFragment"},
        {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
        {"android/support/v4/app/", "androidx/core/app/"},
        {"android/support/v4/content/WakefulBroadcastReceiver", "androidx/legacy/content/WakefulBroadcastReceiver"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/ViewDragHelper", "androidx/customview/widget/ViewDragHelper"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/app/", "androidx/appcompat/app/"},
        {"android/support/v7/widget/", "androidx/cardview/widget/"}};

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] m : MAP) {
                    // Example: android/support/v4/view/ViewCompat matches android/support/v4/view/
                    // and becomes androidx/core/view/ViewCompat. A name that matches no prefix is
                    // returned unchanged.
                    if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                }
                return name;
            }
        };
        List<Path> files;
        try (Stream<Path> s = Files.walk(Paths.get(args[0]))) {
            files = s.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList());
        }
        for (Path p : files) {
            ClassReader reader = new ClassReader(Files.readAllBytes(p));
            // Flag 0 recomputes neither frames nor max stack, so the visited values are written
            // back with only the names changed.
            ClassWriter writer = new ClassWriter(0);
            reader.accept(new ClassRemapper(writer, remapper), 0);
            // The file is overwritten in place. A second run renames nothing, because no mapped
            // name starts with an old prefix.
            Files.write(p, writer.toByteArray());
        }
    }
}
