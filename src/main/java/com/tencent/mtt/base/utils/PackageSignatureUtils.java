/*
 * Compares an archive's signer certificates with those Android records for an installed package.
 * It also reads the certificates that sign every entry of an archive on disk. checkSignature
 * fetches the installed package's signatures through PackageUtils and compares them as unordered
 * sets with signaturesEqual. getJarSignatures walks the archive with JarFile, using
 * readCertificates to read each entry to the end before asking for its certificates, and turns the
 * common certificate chain into Signature objects.
 */
package com.tencent.mtt.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.IOException;
import java.io.InputStream;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class PackageSignatureUtils
{
    /**
     * Returns -1 when info, context or info.signatures is null. Returns 0 when the installed
     * copy's signatures differ, and 1 when they match or no installed package is found.
     */
    public static int checkSignature(PackageInfo info, Context context)
    {
        int result = 1;

        if (info == null || context == null || info.signatures == null)
        {
            result = -1;
        }
        else
        {
            PackageInfo existedInfo = PackageUtils.getPackageInfoWithFlags(info.packageName, context,
                    PackageManager.GET_SIGNATURES);

            // 包不存在时默认认为匹配的
            if (existedInfo != null)
            {
                // A null signatures array on the installed copy passes signaturesEqual as equal,
                // so the result stays 1.
                if (!signaturesEqual(existedInfo.signatures, info.signatures))
                {
                    result = 0;
                }
            }
        }

        return result;
    }

    public static boolean signaturesEqual(Signature[] signatures1, Signature[] signatures2)
    {
        boolean equal = true;

        // A null array on either side counts as equal. Otherwise the comparison is by set, so
        // order and repeats are ignored: [A, B, A] equals [B, A].
        if (signatures1 != null && signatures2 != null)
        {
            HashSet signSet1 = new HashSet();
            for (Signature sign : signatures1)
            {
                signSet1.add(sign);
            }

            HashSet signSet2 = new HashSet();
            for (Signature sign : signatures2)
            {
                signSet2.add(sign);
            }

            equal = signSet1.equals(signSet2);
        }

        return equal;
    }

    public static Signature[] getJarSignatures(String packagePath)
    {
        Signature[] signatures = null;

        byte[] buffer = new byte[8192];
        try
        {
            JarFile jarFile = new JarFile(packagePath);

            Certificate[] certs = null;
            for (Enumeration entries = jarFile.entries(); entries.hasMoreElements();)
            {
                JarEntry jarEntry = (JarEntry) entries.nextElement();
                // META-INF holds the signature files themselves, which the signing does not cover,
                // so only content entries are checked.
                if (jarEntry.isDirectory()) continue;
                if (jarEntry.getName().startsWith("META-INF/")) continue;

                Certificate[] current = readCertificates(jarFile, jarEntry, buffer);
                // An unsigned entry or a read failure makes the whole archive count as unsigned.
                if (current == null)
                {
                    jarFile.close();
                    return null;
                }

                if (certs == null)
                {
                    certs = current;
                }
                else
                {
                    // Every entry must carry the same certificates as the first one. Each of the
                    // first entry's certificates must appear in the current array, and both arrays
                    // must have the same length, or the result is null.
                    for (int i = 0; i < certs.length; ++i)
                    {
                        boolean found = false;
                        for (int j = 0; j < current.length; ++j)
                        {
                            if (certs[i] != null && certs[i].equals(current[j]))
                            {
                                found = true;
                                break;
                            }
                          }

                        if (!found || certs.length != current.length)
                        {
                            jarFile.close();
                            return null;
                        }
                    }
                }
            }

            jarFile.close();

            // With no content entries, certs stays null and the method returns null.
            if (certs != null && certs.length > 0)
            {
                int numCerts = certs.length;
                signatures = new Signature[numCerts];
                for (int i = 0; i < numCerts; i++)
                {
                    signatures[i] = new Signature(certs[i].getEncoded());
                }
            }
        }
        catch (Exception e)
        {
            // Any failure, such as a malformed archive or a certificate that can't be encoded,
            // yields null.
            signatures = null;
        }

        return signatures;
    }

    private static Certificate[] readCertificates(JarFile jarFile, JarEntry jarEntry, byte[] buffer)
    {
        InputStream is = null;
        try
        {
            is = jarFile.getInputStream(jarEntry);
            // JarFile checks an entry's signature only as its stream is read to the end, and
            // getCertificates returns null before that, so the stream is drained first.
            while ((is.read(buffer, 0, buffer.length)) != -1)
            {}

            is.close();
            return jarEntry != null ? jarEntry.getCertificates() : null;
        }
        catch (Exception e)
        {
        }
        finally
        {
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException e)
                {
                }
            }
        }

        return null;
    }
}
