/*
 * Reads the system vold.fstab once and keeps two lists: the second and third tokens of each
 * dev_mount line whose third token lacks "usb". getExternalVolumePaths returns the list of third
 * tokens, volumeLabels.
 */
package com.tencent.mtt.base.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

class VoldFstabParser
{
  private static final File VOLD_FSTAB_FILE =
      new File(Environment.getRootDirectory().getAbsoluteFile() + File.separator + "etc" + File.separator + "vold.fstab");
  
  private static ArrayList volumePaths = null;
  private static ArrayList volumeLabels = null;
  
  public static ArrayList getExternalVolumePaths()
  {
    // The lists are created before parsing, so a missing file still leaves an empty result that is
    // cached and never read again.
    if (volumeLabels == null)
    {
      volumePaths = new ArrayList();
      volumeLabels = new ArrayList();
      parseVoldFstab();
    }
    return volumeLabels;
  }
  
  private static void parseVoldFstab()
  {
    if (VOLD_FSTAB_FILE.exists())
    {
      volumePaths.clear();
      volumeLabels.clear();
      BufferedReader br = null;
      try
      {
        br = new BufferedReader(new FileReader(VOLD_FSTAB_FILE));
        for (String line = null; (line = br.readLine()) != null; )
        {
          line = line.toLowerCase().trim();
          if (line.startsWith("dev_mount"))
          {
            // Splits lowercased lines on single whitespace and the characters : * ? " < > |. For
            // example, "dev_mount x /mnt/y auto" gives parts[1] "x" and parts[2] "/mnt/y".
            String[] parts = line.split("\\s|\\:|\\*|\\?|\"|<|>|\\|");
            if (parts.length > 2 && !parts[2].contains("usb"))
            {
              volumePaths.add(parts[1]);
              volumeLabels.add(parts[2]);
            }
          }
        }
      }
      catch (IOException e) {}
      finally
      {
        if (br != null) try
        {
          br.close();
        }
        catch (IOException e) {}
      }
    }
  }
}
