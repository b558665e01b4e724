// Build step (pom.xml, android-prepare): rewrites a library jar built on the old support library
// (android.support.*) to AndroidX with the served Jetifier, in place. Run as a source file:
//   java -cp <jetifier-processor and its dependencies> tools/Jetify.java <classes.jar>
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Collections;

public class Jetify {
    public static void main(String[] args) throws Exception {
        File jar = new File(args[0]);
        File out = new File(jar.getPath() + ".jetified");
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null);
        processor.transform2(Collections.singleton(new FileMapping(jar, out)), true, false);
        Files.move(out.toPath(), jar.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
