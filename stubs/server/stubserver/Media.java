/*
 * Part of the stand-in for the app's API host (RetrofitService.BASE_URL): the small byte helpers
 * the in-memory server needs — generated PNG pictures, multipart parsing for plupload, deciding
 * whether an upload is a video, and reading an MP4's length. For local runs and tests only.
 */
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Locale;
import java.util.Set;
import javax.imageio.ImageIO;

final class Media {
    private Media() {}

    static final Set<String> VIDEO_EXT = Set.of("mp4", "3gp", "webm", "mov", "mkv", "avi", "m4v", "ts", "flv");

    /** A w×h PNG: a diagonal blend of two colours, so each generated picture looks different. */
    static byte[] png(int w, int h, int rgbA, int rgbB) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < h; y++)
            for (int x = 0; x < w; x++) {
                double t = (x + y) / (double) (w + h);
                int r = mix(rgbA >> 16, rgbB >> 16, t), g = mix(rgbA >> 8, rgbB >> 8, t), b = mix(rgbA, rgbB, t);
                img.setRGB(x, y, (r << 16) | (g << 8) | b);
            }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static int mix(int a, int b, double t) {
        return (int) ((a & 255) * (1 - t) + (b & 255) * t);
    }

    /** The part named "file" of a multipart/form-data body: {filename, bytes}, or null. */
    static Object[] filePart(byte[] body, String contentType) {
        int bi = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (bi < 0) return null;
        String boundary = contentType.substring(bi + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] end = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] crlf2 = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, crlf2, start);
            if (headEnd < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int next = indexOf(body, end, headEnd + 4);
            if (next < 0) break;
            if (head.contains("name=\"file\"")) {
                int fi = head.indexOf("filename=\"");
                String name = fi < 0 ? "" : head.substring(fi + 10, head.indexOf('"', fi + 10));
                return new Object[] {name, Arrays.copyOfRange(body, headEnd + 4, next)};
            }
            pos = next + 2;
        }
        return null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** The file extension to store under: from the original name, else from the magic bytes. */
    static String extension(String filename, byte[] b) {
        String n = filename == null ? "" : filename.toLowerCase(Locale.ROOT);
        int dot = n.lastIndexOf('.');
        if (dot >= 0 && dot < n.length() - 1 && n.length() - dot <= 6) return n.substring(dot + 1);
        if (starts(b, 0, 0x89, 'P', 'N', 'G')) return "png";
        if (starts(b, 0, 0xFF, 0xD8)) return "jpg";
        if (starts(b, 0, 'G', 'I', 'F')) return "gif";
        if (starts(b, 0, 'R', 'I', 'F', 'F') && starts(b, 8, 'W', 'E', 'B', 'P')) return "webp";
        if (starts(b, 0, 'R', 'I', 'F', 'F') && starts(b, 8, 'A', 'V', 'I')) return "avi";
        if (starts(b, 4, 'f', 't', 'y', 'p')) return starts(b, 8, '3', 'g') ? "3gp" : "mp4";
        if (starts(b, 0, 0x1A, 0x45, 0xDF, 0xA3)) return "webm";
        return "bin";
    }

    private static boolean starts(byte[] b, int off, int... sig) {
        if (b.length < off + sig.length) return false;
        for (int i = 0; i < sig.length; i++) if ((b[off + i] & 255) != sig[i]) return false;
        return true;
    }

    /** "mm:ss" from the MP4/3GP movie header (mvhd), "00:00" when there is none. */
    static String videoTime(byte[] b) {
        byte[] tag = "mvhd".getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(b, tag, 0);
        if (i < 0 || i + 40 > b.length) return "00:00";
        boolean v1 = b[i + 4] == 1;
        int o = i + 8 + (v1 ? 16 : 8);
        long scale = u(b, o, 4), dur = v1 ? u(b, o + 4, 8) : u(b, o + 4, 4);
        long s = scale > 0 ? Math.round(dur / (double) scale) : 0;
        return String.format("%02d:%02d", s / 60, s % 60);
    }

    private static long u(byte[] b, int o, int n) {
        long v = 0;
        for (int k = 0; k < n; k++) v = (v << 8) | (b[o + k] & 255);
        return v;
    }

    static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "gif": return "image/gif";
            case "webp": return "image/webp";
            case "mp4": case "m4v": return "video/mp4";
            case "3gp": return "video/3gpp";
            case "webm": return "video/webm";
            case "mov": return "video/quicktime";
            case "html": return "text/html; charset=utf-8";
            default: return "application/octet-stream";
        }
    }
}
