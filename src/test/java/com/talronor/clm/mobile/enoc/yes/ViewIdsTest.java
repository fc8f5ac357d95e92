package com.talronor.clm.mobile.enoc.yes;

import static org.junit.Assert.assertEquals;

import com.enoc.yesrewards.R;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/** The ids the Java code reaches through ViewIds (pinned in public.xml) keep those numbers in the generated R. */
public class ViewIdsTest {

    @Test
    public void pinnedIdsAreTheViewIdsConstants() throws Exception {
        String pinned = new String(Files.readAllBytes(Paths.get("../../src/main/res/values/public.xml")), "UTF-8");
        Matcher matcher = Pattern.compile("type=\"id\" name=\"(\\w+)\"").matcher(pinned);
        int checked = 0;
        while (matcher.find()) {
            String name = matcher.group(1);
            assertEquals(name, ViewIds.class.getField(name).getInt(null), R.id.class.getField(name).getInt(null));
            checked++;
        }
        assertEquals(342, checked);
    }
}
