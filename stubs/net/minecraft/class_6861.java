// Stand-in for Minecraft 1.21.1's LifecycledResourceManagerImpl (class_6861): reads the data packs
// in one folder, each as <pack>/data/<namespace>/<path>, a later pack overriding an earlier one; not
// part of the mod's jar.
package net.minecraft;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

public class class_6861 implements class_3300 {
    private final Path packsFolder;

    public class_6861(Path packsFolder) {
        this.packsFolder = packsFolder;
    }

    @Override
    public Map<class_2960, class_3298> method_14488(String startingPath, Predicate<class_2960> allowedPathPredicate) {
        Map<class_2960, class_3298> found = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
        // Packs are taken in folder-name order, and a later pack wins through put; Minecraft
        // orders them by the enabled pack list and also reads zip and built-in packs.
        for (Path namespace : list(packsFolder).stream().flatMap(pack -> list(pack.resolve("data")).stream()).toList()) {
            Path folder = namespace.resolve(startingPath);
            if (!Files.isDirectory(folder)) continue;
            try (Stream<Path> files = Files.walk(folder)) {
                files.filter(Files::isRegularFile).forEach(file -> {
                    String path = startingPath + "/" + folder.relativize(file).toString().replace('\\', '/');
                    // A file name that is not valid in an id throws here, while Minecraft logs it
                    // and skips the file.
                    class_2960 id = class_2960.method_60655(namespace.getFileName().toString(), path);
                    if (allowedPathPredicate.test(id)) found.put(id, new class_3298(file));
                });
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return found;
    }

    @Override
    public Optional<class_3298> method_14486(class_2960 id) {
        return list(packsFolder).stream()
                .map(pack -> pack.resolve("data").resolve(id.method_12836()).resolve(id.method_12832()))
                .filter(Files::isRegularFile)
                .reduce((earlier, later) -> later)
                .map(class_3298::new);
    }

    private static List<Path> list(Path folder) {
        if (!Files.isDirectory(folder)) return List.of();
        try (Stream<Path> entries = Files.list(folder)) {
            return entries.filter(Files::isDirectory).sorted().toList();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
