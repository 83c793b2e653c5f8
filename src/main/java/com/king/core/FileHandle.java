/*
 * Holds the open objects for one file in one of three forms, chosen by constructor. Fields that a
 * form does not use stay null, so each getter returns null for the other forms.
 */
package com.king.core;

import android.content.res.AssetFileDescriptor;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;

/**
 * What FileLib keeps for one open file: an uncompressed asset (descriptor and channel), a
 * compressed asset (stream only), or a file on disk (input channel when read, output stream when
 * written).
 */
public class FileHandle
{
    private AssetFileDescriptor mFileDescriptor;
    private FileChannel mInputChannel;
    private InputStream mInputStream;
    private File mFile;
    private OutputStream mOutputStream;

    /**
     * Uncompressed asset: the only form with a descriptor, which is what isAsset tests.
     */
    public FileHandle(AssetFileDescriptor fileDescriptor, FileChannel inputChannel)
    {
        mFileDescriptor = fileDescriptor;
        mInputChannel = inputChannel;
    }

    /**
     * Compressed asset: a stream only. isAsset is false, as it is for a disk file, but getFile is
     * null.
     */
    public FileHandle(InputStream inputStream)
    {
        mInputStream = inputStream;
    }

    /**
     * Disk file: the channel or the stream may be null, depending on whether the file was opened
     * for reading or for writing.
     */
    public FileHandle(File file, FileChannel inputChannel, OutputStream outputStream)
    {
        mFile = file;
        mInputChannel = inputChannel;
        mOutputStream = outputStream;
    }

    public AssetFileDescriptor getFileDescriptor()
    {
        return mFileDescriptor;
    }

    public FileChannel getInputChannel()
    {
        return mInputChannel;
    }

    public InputStream getInputStream()
    {
        return mInputStream;
    }

    public OutputStream getOutputStream()
    {
        return mOutputStream;
    }

    public File getFile()
    {
        return mFile;
    }

    /**
     * True for an uncompressed asset, the only kind with a descriptor.
     */
    public boolean isAsset()
    {
        return mFileDescriptor != null;
    }
}
