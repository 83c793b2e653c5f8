package com.king.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.king.core.activityhelper.ActivityHelper;
import com.king.logging.Logging;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * class implementing the bridge between android and native for files operation
 */
public class FileLib
{
    /**
     * Different type of file access modes
     */
    private enum EFileMode
    {
        /**
         * The declaration order is part of the contract: fileOpen picks the mode by ordinal, so 0
         * is read, 1 is write-append and 2 is create-write. Reordering changes what callers get.
         */
        FILE_MODE_READ, FILE_MODE_WRITE_APPEND, FILE_MODE_CREATE_WRITE
    }

    /**
     * TAG to use during logging methods
     */
    public static final String TAG = FileLib.class.getSimpleName();

    /**
     * Sequencially generates the next unique free file identifier
     */
    private static AtomicLong mAtomicFreeFileId = new AtomicLong(10000);

    /**
     * Stores what file identifier corresponds to which file handle
     */
    private static ConcurrentHashMap<Long, FileHandle> mConcurrentFileMap = new ConcurrentHashMap<>();

    /**
     * FileLib is an utility class, it shouldn't be instantiated
     */
    private FileLib()
    {
        throw new IllegalStateException("Utility class");
    }

    /**
     * Returns the application APK path
     * @return Application package path
     */
    public static String getAppAPKPath()
    {
        return ActivityHelper.getInstance().getActivity().getPackageResourcePath();
    }

    /**
     * Obtains a file handle to assets
     * @param filename Path to be looked for in assets
     * @return A file handle
     */
    private static FileHandle getAssetManagerFileHandle(String filename)
    {
        AssetManager assets = ActivityHelper.getInstance().getActivity().getAssets();

        FileHandle fileHandle = null;
        FileInputStream fileInputStream;
        try
        {
            // We may get an uncompressed asset, so a hand on its FileDescriptor would be useful
            // It fails if asset's compressed, support for that format
            AssetFileDescriptor assetFileDescriptor = assets.openFd(filename);
            fileInputStream = assetFileDescriptor.createInputStream();
            fileHandle = new FileHandle(assetFileDescriptor, fileInputStream.getChannel());
        }
        catch (IOException e)
        {
            try
            {
                // We may get a compressed asset
                InputStream inputStream = assets.open(filename);
                // A stream-only handle has no channel, so it cannot seek and fileRead uses the
                // stream.
                fileHandle = new FileHandle(inputStream);
            }
            catch (IOException e1)
            {
                // Asset not found
            }
        }

        // Null means the name is not an asset, and fileOpen then tries the file system.
        return fileHandle;
    }

    /**
     * Obtains a file handle from the file system
     * @param path File path to be looked for in the filesystem
     * @param mode Access mode to obtain the file handle
     * @return A filehandle
     */
    private static FileHandle getFileSystemFileHandle(String path, EFileMode mode)
    {
        FileInputStream fileInputStream;
        FileOutputStream fileOutputStream;
        try
        {
            File file = new File(path);

            // Creates the file or removes file from the filesystem depending on mode
            switch (mode)
            {
                // The cases fall through on purpose: create-write deletes any existing file and
                // then shares append's creation step, while read skips both.
                case FILE_MODE_CREATE_WRITE:
                    // If an existing file cannot be deleted, the open fails and fileOpen returns
                    // 0.
                    if (file.exists() && !file.delete())
                    {
                        return null;
                    }

                case FILE_MODE_WRITE_APPEND:
                    if (!file.exists() && !file.createNewFile())
                    {
                        return null;
                    }

                case FILE_MODE_READ:
                default:
            }

            // Reached in read mode when the file is missing; the write modes created it above.
            if (!file.exists())
            {
                Logging.logWarning(TAG, "getFileSystemFileHandle(): File doesn't exist: " + file.getPath());
                return null;
            }

            fileInputStream = null;
            if (mode == EFileMode.FILE_MODE_READ)
            {
                fileInputStream = new FileInputStream(file);
            }

            fileOutputStream = null;
            if(mode == EFileMode.FILE_MODE_WRITE_APPEND || mode == EFileMode.FILE_MODE_CREATE_WRITE)
            {
                // The append flag is true only for write-append; create-write starts from a file
                // that was just deleted or newly created.
                fileOutputStream = new FileOutputStream(file, mode == EFileMode.FILE_MODE_WRITE_APPEND);
            }

            // A read handle carries only an input channel and a write handle only an output
            // stream, so seeking or reading on a write handle fails.
            return new FileHandle(file, fileInputStream != null ? fileInputStream.getChannel() : null, fileOutputStream);
        }
        catch (IOException e)
        {
            Logging.logWarning(TAG, "getFileSystemFileHandle() failed: " + e.toString());
        }

        return null;
    }

    /**
     * Opens a file with access mode
     * @param filePath Path of the file in the assets or in the filesystem
     * @param openModeIndex Open mode for the file
     * @return A file identifier if the operation was succeeded
     */
    public static long fileOpen(String filePath, int openModeIndex)
    {
        // Tries assets
        FileHandle fileHandle = getAssetManagerFileHandle(filePath);

        // If not found assets obtains a handle from the filesystem
        if(fileHandle == null)
        {
            // The mode only applies here; a name found in assets is always opened for reading. An
            // index outside 0..2 throws ArrayIndexOutOfBoundsException, which is not caught.
            fileHandle = getFileSystemFileHandle(filePath, EFileMode.values()[openModeIndex]);
        }

        // 0 is an invalid id
        if(fileHandle == null)
        {
            Logging.logWarning(TAG, "fileOpen failed. Couldn't open: " + filePath);
            return 0;
        }

        // Generates an unique file identifier
        long fileIdentifier = mAtomicFreeFileId.getAndIncrement();
        mConcurrentFileMap.put(fileIdentifier, fileHandle);
        return fileIdentifier;
    }

    /**
     * Closes a file in read or write operations
     * @param fileIdentifier Identifier of the file that is opened
     */
    public static void fileClose(long fileIdentifier)
    {
        // Removing before closing makes a second close of the same id return quietly, and other
        // threads stop finding the handle at once.
        FileHandle fileHandle = mConcurrentFileMap.remove(fileIdentifier);
        if (fileHandle == null)
        {
            return;
        }

        // Every close is attempted even if an earlier one fails; only the last exception is
        // logged.
        IOException exception = null;

        try
        {
            AssetFileDescriptor assetFileDescriptor = fileHandle.getFileDescriptor();
            if (assetFileDescriptor != null)
            {
                assetFileDescriptor.close();
            }
        }
        catch (IOException e)
        {
            exception = e;
        }

        try
        {
            FileChannel fileChannel = fileHandle.getInputChannel();
            if (fileChannel != null)
            {
                fileChannel.close();
            }
        }
        catch (IOException e)
        {
            exception = e;
        }

        try
        {
            OutputStream fileOutputStream = fileHandle.getOutputStream();
            if (fileOutputStream != null)
            {
                fileOutputStream.close();
            }
        }
        catch (IOException e)
        {
            exception = e;
        }

        try
        {
            InputStream inputStream = fileHandle.getInputStream();
            if (inputStream != null)
            {
                inputStream.close();
            }
        }
        catch (IOException e)
        {
            exception = e;
        }

        if (exception != null)
        {
            Logging.logException("fileClose failed", exception);
        }
    }

    /**
     * Deletes a given file
     * @param filePath Path to the file to delete
     * @return True if the file was removed, false otherwise
     */
    public static boolean fileRemove(String filePath)
    {
        // Returns false when nothing exists at the path, as well as when deletion fails.
        File file = getFileFromPath(filePath);
        if (file.exists())
        {
            return file.delete();
        }

        return false;
    }

    /**
     * Obtains the file size
     * @param fileIdentifier File identifier to check
     * @return The file size
     */
    public static int fileGetSize(long fileIdentifier)
    {
        // 0 is an invalid id and valid id are always greater than zero
        FileHandle fileHandle = mConcurrentFileMap.get(fileIdentifier);
        if(fileHandle == null)
        {
            // An unknown id reports 0, the same as an empty file.
            return 0;
        }

        // Check if it's an asset
        if(fileHandle.isAsset())
        {
            // The asset length is cast to int.
            return (int)fileHandle.getFileDescriptor().getLength();
        }
        else if(fileHandle.getInputStream() != null)
        {
            try
            {
                // A compressed asset has no descriptor, so this reports what the stream says can
                // still be read from its current point.
                return fileHandle.getInputStream().available();
            }
            catch (IOException e)
            {
                Logging.logException("fileGetSize failed", e);
            }
        }
        else // Get the size through the file
        {
            // The size of the file on disk.
            return (int) fileHandle.getFile().length();
        }

        return 0;
    }

    /**
     * Reads the content from a previously opened file
     * @param fileIdentifier Identifier of the file that is opened
     * @param buffer Buffer where to store the file content
     * @return The number of bytes read
     */
    public static int fileRead(long fileIdentifier, byte[] buffer)
    {
        try
        {
            // 0 is an invalid id and valid id are always greater than zero
            FileHandle fileHandle = mConcurrentFileMap.get(fileIdentifier);
            if(fileHandle == null)
            {
                return 0;
            }

            // Reading from an opened file. To make things simple read as a file channel, not as file input stream
            // An alternative would be always create a channel instead of an stream in the file handle
            FileChannel fileChannel = fileHandle.getInputChannel();
            if (fileChannel != null)
            {
                // Prepares the byte buffer:
                // -Make it array-backed so extraction of bytes is easy: we can re-use the array (parameter buffer) from jni
                // -After write we flip it for reading, when done reading this buffer we could clear safely
                ByteBuffer byteBuffer = ByteBuffer.wrap(buffer);

                // Computed before the read because the read advances the channel position. An
                // asset channel spans the whole package file, so a read can run past the asset's
                // end; the result is clamped to the bytes left. For example, with start offset
                // 1000, length 300 and position 1200, 100 bytes remain, so a 256-byte read reports
                // 100.
                long availableBytes = available(fileIdentifier);
                long fileChannelBytesRead = fileChannel.read(byteBuffer);
                long bytesRead;

                // In this point recheck the available bytes for data integrity
                if (availableBytes >= 0 && availableBytes < fileChannelBytesRead)
                {
                    bytesRead = availableBytes;
                }
                else
                {
                    bytesRead = fileChannelBytesRead;
                }

                // End of data (-1) and an empty read both return 0, so callers cannot tell end of
                // file from failure.
                if (bytesRead > 0)
                {
                    // Note : don't wrap or rewind the byteBuffer (it's faster), setup the buffer for reading
                    byteBuffer.flip();
                    return (int)bytesRead;
                }
                else
                {
                    Logging.logError(TAG, "fileRead failed reading from valid stream");
                    return 0;
                }
            }
            else if(fileHandle.getInputStream() != null) // The file could be zipped
            {
                InputStream fileInputStream = fileHandle.getInputStream();
                // Returns -1 at end of stream, which is reported below as 0.
                int bytesRead = fileInputStream.read(buffer);
                if (bytesRead > 0)
                {
                    return bytesRead;
                }
                else
                {
                    Logging.logError(TAG, "fileRead failed reading from valid stream");
                    return 0;
                }
            }

            Logging.logError(TAG, "fileRead reading from null stream");
        }
        catch (IOException e)
        {
            Logging.logException("fileRead failed", e);
        }

        return 0;
    }

    /**
     * Writes the content on a previously opened file
     * @param fileIdentifier Identifier of the file to write on
     * @param buffer Buffer with the content to write
     * @return The number of bytes written
     */
    public static int fileWrite(long fileIdentifier, byte[] buffer)
    {
        int bytesWritten = 0;

        try
        {
            // 0 is an invalid id and valid id are always greater than zero
            FileHandle fileHandle = mConcurrentFileMap.get(fileIdentifier);
            if(fileHandle == null)
            {
                return 0;
            }

            // Writing to an opened file. We could create a ByteBuffer too, but rather write a simpler strategy like accessing directly to the output stream
            OutputStream fileOutputStream = fileHandle.getOutputStream();
            if (fileOutputStream != null)
            {
                // The whole array is written. If it throws, the method returns 0 even if part of
                // it reached the stream.
                fileOutputStream.write(buffer);
                bytesWritten = buffer.length;
            }
            else
            {
                Logging.logError(TAG, "fileWrite writing to null stream");
            }
        }
        catch (IOException e)
        {
            Logging.logException("fileWrite failed", e);
        }

        return bytesWritten;
    }

    /**
     * Moves the file pointer to the given offset
     * @param fileIdentifier File handle to check
     * @param offset Number of bytes to move the file pointer
     * @return True if the operation was successful, false otherwise
     */
    public static boolean fileSeek(long fileIdentifier, int offset)
    {
        try
        {
            // 0 is an invalid id and valid id are always greater than zero
            FileHandle fileHandle = mConcurrentFileMap.get(fileIdentifier);
            if(fileHandle == null)
            {
                return false;
            }

            FileChannel fileChannel = fileHandle.getInputChannel();
            if (fileChannel != null)
            {
                final AssetFileDescriptor fd = fileHandle.getFileDescriptor();
                if (fd != null)
                {
                    // An asset channel covers the whole package, so the offset, which counts from
                    // the start of the asset or file rather than from the current position, is
                    // shifted by the asset's start offset. For example, start offset 1000 and
                    // offset 50 give position 1050.
                    fileChannel.position(fd.getStartOffset() + offset);
                }
                else
                {
                    fileChannel.position(offset);
                }

                return true;
            }
            else
            {
                Logging.logError(TAG, "fileSeek seeking in a file which probably is compressed");
            }
        }
        catch (IOException e)
        {
            Logging.logException("fileSeek failed", e);
        }

        return false;
    }

    /**
     * Flushes the file that is writing on
     * @param fileIdentifier File handle to check
     */
    public static void flush(long fileIdentifier)
    {
        try
        {
            // 0 is an invalid id and valid id are always greater than zero
            FileHandle fileHandle = mConcurrentFileMap.get(fileIdentifier);
            if(fileHandle != null)
            {
                OutputStream outputStream = fileHandle.getOutputStream();
                if (outputStream != null)
                {
                    outputStream.flush();
                }
            }
        }
        catch (IOException e)
        {
            Logging.logException("flush failed", e);
        }
    }

    /**
     * Flushes all the files that are writing on
     */
    public static void flushAll()
    {
        // The map's value view is weakly consistent: it never throws
        // ConcurrentModificationException, but handles opened or closed during the loop may or may
        // not be flushed.
        Collection<FileHandle> fileHandles = FileLib.mConcurrentFileMap.values();
        for(FileHandle fileHandle : fileHandles)
        {
            if(fileHandle != null)
            {
                try
                {
                    OutputStream outputStream = fileHandle.getOutputStream();
                    if (outputStream != null)
                    {
                        outputStream.flush();
                    }
                }
                catch (IOException e)
                {
                    Logging.logException("flushAll failed", e);
                }
            }
        }
    }

    /**
     * Creates a new directory
     * @param filePath Relative to storage path to create the directory
     * @return True if the directory creation was successful, false otherwise
     */
    public static boolean directoryCreate(String filePath)
    {
        File directory = getFileFromPath(filePath);
        // mkdir creates only the last path element; the parent must already exist.
        return directory.mkdir();
    }

    /**
     * Remove a directory
     * @param filePath Relative to storage path to the directory to remove
     * @return True if the directory removal was successful, false otherwise
     */
    public static boolean directoryRemove(String filePath)
    {
        File directory = getFileFromPath(filePath);
        // File.delete removes a directory only when it is empty.
        return directory.delete();
    }

    /**
     * Returns how many bytes can be read without blocking
     * @param fileIdentifier Identifier of the file to check
     * @return The number of bytes available to read
     */
    private static long available(long fileIdentifier)
    {
        // 0 is an invalid id and valid id are always greater than zero
        FileHandle fileHandle = mConcurrentFileMap.get(fileIdentifier);
        if(fileHandle == null)
        {
            return 0;
        }

        // Get only available on input channels
        FileChannel fileChannel = fileHandle.getInputChannel();
        if (fileChannel != null)
        {
            try
            {
                // Check if it's an asset
                if(fileHandle.isAsset())
                {
                    long fileChannelPosition = fileChannel.position();

                    // Let's test against asset's length
                    long startOffset = fileHandle.getFileDescriptor().getStartOffset();
                    long length = fileHandle.getFileDescriptor().getLength();
                    // A length of -1 means the length is unknown. It is passed through, and
                    // fileRead then skips its clamp.
                    if (-1 == length)
                    {
                        return -1;
                    }

                    // Converts the length into the asset's absolute end within the channel,
                    // comparable with position().
                    length += startOffset;

                    if (length >= fileChannelPosition)
                    {
                        return length - fileChannelPosition;
                    }

                    // Can't read beyond EOF
                    Logging.logWarning(TAG, "available read beyond EOF");
                    return 0;
                }
                else // Regular file channel
                {
                    // For a regular file, this is the bytes between the current position and the
                    // end.
                    return  fileChannel.size() - fileChannel.position();
                }
            }
            catch (IOException e)
            {
                Logging.logException("available failed", e);
            }
        }
        else
        {
            Logging.logError(TAG, "You shouldn't reach here");
        }

        return 0;
    }

    /**
     * Obtains the file presented in a given path
     * @param path Relative to storage path in case the path isn't absolute. Represents file target location
     * @return The file pointed by path and relative to storage dir
     */
    private static File getFileFromPath(String path)
    {
        // Checks if the path is absolute. It means starts with a '/'
        String fullFilePath = path;
        // A path that does not start with '/' is resolved under the app's private "storage"
        // directory, which getDir creates if needed.
        if (path.indexOf('/') != 0)
        {
            fullFilePath = ActivityHelper.getInstance().getActivity().getDir("storage", Context.MODE_PRIVATE).getAbsolutePath() + File.separator + path;
        }

        return new File(fullFilePath);
    }
}
