/*
 * Reads a regular expression from a gzip-compressed, Java-serialized asset into a static field
 * shared by all instances. Once a load succeeds, each later constructor skips the read.
 */
package app.timeregex;

import com.example.gn.APP;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;

public final class TimeRegexLoader implements Serializable {
    public static Pattern pattern;
    private static final long serialVersionUID = 463541045644656392L;
    public String text;
    public String label;
    public String note;
    public TimeRegexLoader() {
        // If the read fails, the pattern stays null, so the next construction tries again.
        if (pattern == null)
            try (InputStream stream = APP.instance.getResources().getAssets().open("TimeRegex.Gzip");
                 ObjectInputStream objIn = new ObjectInputStream(new BufferedInputStream(new GZIPInputStream(stream)))) {
                pattern = ((Pattern) objIn.readObject());
                pattern = Pattern.compile(pattern.pattern());
            } catch (Exception e)  {
                e.printStackTrace();
                System.err.print("Read model error!");
            }
    }
}
