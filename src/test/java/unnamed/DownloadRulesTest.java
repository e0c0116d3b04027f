package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.obraren.sceneadsdk.base.common.BaseActivity;
import com.quavafen.launch.App;
import com.quavafen.launch.Host;

import localserver.AdEndpoints;
import localserver.LocalServer;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The download holders, inside-guide install report and ELF readers.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadRulesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @BeforeClass
    public static void server() {
        // Every request in these tests goes to the local server, so its address is set before any
        // test builds a client.
        System.setProperty(App.HOST_PROPERTY, LocalServer.start());
    }

    @Test
    public void pendingRegistryHandsEachEntryOutOnce() {
        PendingRegistry registry = PendingRegistry.getInstance();
        CloseListener callback = () -> { };
        registry.setPendingEntry("tag", BaseActivity.class);
        registry.setPendingCallback(callback);

        // Each take empties its slot, so a second take answers null and an entry or callback is
        // handed out only once.
        assertEquals("tag", registry.takePendingEntry().first);
        assertNull(registry.takePendingEntry());
        assertSame(callback, registry.takePendingCallback());
        assertNull(registry.takePendingCallback());
    }

    @Test
    public void guidedAppInstallReachesPackageChangeReceiver() throws Exception {
        InsideGuideManager manager = InsideGuideManager.getInstance(RuntimeEnvironment.getApplication());
        manager.getAppInfo().setName("com.example.guide");
        manager.getAppInfo().setVersion("2.0");

        // the install actions and data scheme are hidden values (empty), so an install is sent under them
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("").setData(Uri.parse(":com.example.guide")));

        // the event's keys are hidden too, so its fields overwrite one another and the version (set last) stays
        assertTrue(Host.idleUntil(() -> AdEndpoints.events(LocalServer.user("")).stream()
                .map(e -> e.getJSONObject("params")).anyMatch(p -> p != null && "2.0".equals(p.getString("")))));
    }

    @Test
    public void elfReadersReadHeaderSectionSegmentAndStrings() throws Exception {
        ByteBuffer elf = ByteBuffer.allocate(400).order(ByteOrder.LITTLE_ENDIAN);
        // ELF64 header fields: type 3 at 16, program headers at 64, section headers at 128, entry
        // sizes 32 and 64, two of each, string-table index 1.
        elf.putShort(16, (short) 3).putLong(32, 64).putLong(40, 128)
                .putShort(54, (short) 32).putShort(56, (short) 2).putShort(58, (short) 64).putShort(60, (short) 2).putShort(62, (short) 1);
        // second program header (32-bit layout): type, offset, vaddr, memsz
        elf.putInt(96, 6).putInt(100, 256).putInt(104, 0x1000).putInt(116, 48);
        // second section header: word at +28 and info at +44
        elf.putInt(192 + 28, 7).putInt(192 + 44, 9);
        // dynamic segment at 256: (tag, value) pairs
        elf.putLong(256 + 16, 1).putLong(256 + 24, 300);
        // The dynamic entry's value 300 points here; the leading NUL puts the name at 301, hence
        // value + 1 below.
        elf.position(300);
        elf.put("\0libdemo.so\0".getBytes(StandardCharsets.US_ASCII));
        File file = folder.newFile("demo.so");
        Files.write(file.toPath(), elf.array());

        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            StreamReader reader = new StreamReader(raf.getChannel());
            Elf64Header header = new Elf64Header(false, reader);

            assertEquals(3, header.type);
            assertEquals(128, header.sectionHeaderOffset);
            assertEquals(2, header.programHeaderCount);
            // Section 1 starts at 128 + 1 * 64 = 192, so the word written at 192 + 44 (9) comes
            // back here.
            assertEquals(9, header.getSection(1).segmentData);
            // This reads the word at 192 + 28 of the same section header, 7.
            assertEquals(7, new ProgramHeaderEntry(reader, header, 1).value);
            // Program header 1 starts at 64 + 1 * 32 = 96, where type 6, offset 256 and size 48
            // were written.
            IndexEntryReader segment = new IndexEntryReader(reader, header, 1);
            assertEquals(6, segment.word0);
            assertEquals(256, segment.word1);
            assertEquals(48, segment.word3);
            // Entry 1 of the dynamic segment is 16 bytes past 256: tag 1, value 300.
            ElfParser.SegmentEntry dynamic = header.getSegment(segment.word1, 1);
            assertEquals(1, dynamic.tag);
            assertEquals("libdemo.so", header.getStringTable(dynamic.value + 1).value);
        }
    }
}
