/*
 * Drives FileLib the way the engine does. fileOpen returns a numeric id that the later write,
 * read, seek, size, flush and close calls take, and relative paths resolve under the app's
 * "storage" directory. The tests cover a create, append and read round trip, reading a packed
 * asset, and the rule that id 0 or a closed id turns every call into a no-op.
 */
package com.king.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.king.candycrush4.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class FileLibTest {

	/**
	 * Mode numbers for fileOpen; the append mode keeps the bytes already there, which is why the
	 * file grows to 11 below.
	 */
	private static final int READ = 0, WRITE_APPEND = 1, CREATE_WRITE = 2;

	private static String read(long id, int offset) {
		assertTrue(FileLib.fileSeek(id, offset));
		byte[] buffer = new byte[64];
		// Only the count that fileRead returns is decoded, so the rest of the 64-byte buffer is
		// ignored and a read near the end simply yields fewer bytes.
		return new String(buffer, 0, FileLib.fileRead(id, buffer), StandardCharsets.UTF_8);
	}

	@Test
	public void engineWritesReadsAndRemovesFilesAndReadsAnAsset() {
		File storage = TestApp.start().get().getDir("storage", Context.MODE_PRIVATE);
		assertTrue(FileLib.directoryCreate("saves"));
		String path = storage + "/saves/game.sav";

		long out = FileLib.fileOpen(path, CREATE_WRITE);
		assertEquals(5, FileLib.fileWrite(out, "hello".getBytes(StandardCharsets.UTF_8)));
		FileLib.flush(out);
		FileLib.fileClose(out);
		long append = FileLib.fileOpen(path, WRITE_APPEND);
		FileLib.fileWrite(append, " world".getBytes(StandardCharsets.UTF_8));
		FileLib.flushAll();
		FileLib.fileClose(append);

		long in = FileLib.fileOpen(path, READ);
		// The 5 bytes of "hello" plus the 6 of " world" make 11; seeking to 6 skips "hello " and
		// leaves "world".
		assertEquals(11, FileLib.fileGetSize(in));
		assertEquals("world", read(in, 6));
		FileLib.fileClose(in);
		// Removal takes paths relative to the storage directory, while fileOpen above was given
		// the full path.
		assertTrue(FileLib.fileRemove("saves/game.sav"));
		assertTrue(FileLib.directoryRemove("saves"));
		assertFalse(new File(storage, "saves").exists());

		// src/test/assets/filelib.txt, packed into the resource apk: its reads end at its own end.
		long asset = FileLib.fileOpen("filelib.txt", READ);
		assertEquals(12, FileLib.fileGetSize(asset));
		// From offset 6 of the 12-byte asset the last 6 bytes remain; once the id is closed it is
		// unknown, and its size reads 0.
		assertEquals("bytes\n", read(asset, 6));
		FileLib.fileClose(asset);
		assertEquals(0, FileLib.fileGetSize(asset));
	}

	@Test
	public void missingFileAndUnknownIdDoNothing() {
		File storage = TestApp.start().get().getDir("storage", Context.MODE_PRIVATE);
		assertEquals(0, FileLib.fileOpen(storage + "/missing.sav", READ));
		assertFalse(FileLib.fileRemove("missing.sav"));

		long closed = FileLib.fileOpen(storage + "/closed.sav", CREATE_WRITE);
		FileLib.fileClose(closed);
		for (long id : new long[] {0, closed}) {
			assertEquals(0, FileLib.fileWrite(id, new byte[1]));
			assertEquals(0, FileLib.fileRead(id, new byte[1]));
			assertEquals(0, FileLib.fileGetSize(id));
			assertFalse(FileLib.fileSeek(id, 0));
			FileLib.flush(id);
			FileLib.fileClose(id);
		}
		// The file was created, but nothing reached it through the closed id, so it stays empty.
		assertEquals(0, new File(storage, "closed.sav").length());
	}
}
