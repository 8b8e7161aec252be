// Puts into the resource apk's assets what aapt leaves out: the files of a folder (the unpacked
// PDF.js library) and the PDFs that the app opens from its assets (a list, one file name a line,
// names that aapt v1 refuses among them), each a one-page PDF titled with its name. An entry that
// is there already is kept. Usage: PdfAssets <resources.ap_> <folder> <list>
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class PdfAssets {
    public static void main(String[] args) throws Exception {
        Path folder = Path.of(args[1]);
        try (FileSystem apk = FileSystems.newFileSystem(Path.of(args[0]));
             Stream<Path> files = Files.isDirectory(folder) ? Files.walk(folder) : Stream.empty()) {
            Path assets = apk.getPath("assets");
            for (Path file : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator)
                put(assets.resolve(folder.relativize(file).toString()), Files.readAllBytes(file));
            for (String name : Files.readAllLines(Path.of(args[2]), StandardCharsets.UTF_8))
                if (!name.isBlank() && !name.startsWith("#")) put(assets.resolve(name), pdf(name.replaceAll("\\.pdf$", "")));
        }
    }

    static void put(Path entry, byte[] bytes) throws Exception {
        if (Files.exists(entry)) return;
        Files.createDirectories(entry.getParent());
        Files.write(entry, bytes);
    }

    /** One A4 page showing the title (its ASCII letters, in Helvetica); the whole title in the document info. */
    static byte[] pdf(String title) {
        String text = "BT /F1 14 Tf 40 780 Td (" + title.replaceAll("[^\\x20-\\x7e]", "").replaceAll("[()\\\\]", "\\\\$0") + ") Tj ET";
        StringBuilder hex = new StringBuilder("FEFF");
        for (char c : title.toCharArray()) hex.append(String.format("%04X", (int) c));
        String[] objects = {
            "<</Type/Catalog/Pages 2 0 R>>",
            "<</Type/Pages/Kids[3 0 R]/Count 1>>",
            "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Resources<</Font<</F1 4 0 R>>>>/Contents 5 0 R>>",
            "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>",
            "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream",
            "<</Title<" + hex + ">>>",
        };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        List<Integer> offsets = new ArrayList<>();
        out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        for (int i = 0; i < objects.length; i++) {
            offsets.add(out.size());
            out.writeBytes(((i + 1) + " 0 obj\n" + objects[i] + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        StringBuilder tail = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int offset : offsets) tail.append(String.format("%010d 00000 n \n", offset));
        tail.append("trailer\n<</Size ").append(objects.length + 1).append("/Root 1 0 R/Info 6 0 R>>\nstartxref\n")
            .append(out.size()).append("\n%%EOF\n");
        out.writeBytes(tail.toString().getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }
}
