/*
 * A FilenameFilter used by FileScanner.listChildren. It hides dot-names, lets every non-directory
 * through, and rejects a directory when one of the configured directory rules fully matches it and
 * it is not excused by an exclude entry. matchesFileRule does the same for files from
 * FileScanner.createEntry: each rule narrows by name, length, category or extension, size and
 * directory, and the first rule that fully applies returns false. With no rule applying, or no
 * rules at all, files are accepted.
 */
package com.tencent.mtt.browser.file.scan;

import android.text.TextUtils;

import com.zalrovia.openmaster.protobuf.ProtoLogin.NotAcceptDirectory;
import com.zalrovia.openmaster.protobuf.ProtoLogin.NotAcceptFile;
import com.tencent.common.utils.StringUtils;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Iterator;
import java.util.List;

public class ScanFilter implements FilenameFilter {

    private List dirRules;
    private List fileRules;
    private File rootDir;

    public ScanFilter(File root, ScanConfig config) {
        this.rootDir = root;
        this.dirRules = config.getRootDirs();
        this.fileRules = config.getCachedItems();
    }

    @Override
    public boolean accept(File base, String child) {
        if (child == null) {
            return false;
        }
        if (child.length() == 0) {
            return false;
        }
        if (child.charAt(0) == '.') {
            return false;
        }
        // only directories are matched against the rules.
        File file = new File(base, child);
        // Anything that is not an existing directory, including a missing path, is accepted here.
        if (!file.isDirectory()) {
            return true;
        }
        if (this.dirRules != null) {
            Iterator it = this.dirRules.iterator();
            while (it.hasNext()) {
                NotAcceptDirectory rule = (NotAcceptDirectory) it.next();
                if (rule.hasParentDir()) {
                    String parent = rule.getParentDir();
                    // A leading slash means an exact path under rootDir. Example: /Android matches
                    // only rootDir/Android. Without it, any base path ending with the text
                    // matches.
                    if (parent.startsWith("/")) {
                        String path = base.getAbsolutePath();
                        File parentDir = new File(this.rootDir, parent);
                        String parentPath = parentDir.getAbsolutePath();
                        if (!parentPath.equals(path)) {
                            continue;
                        }
                    } else if (!base.getAbsolutePath().endsWith(parent)) {
                        continue;
                    }
                }
                if (rule.hasTargetDir()) {
                    // matches target?
                    String target = rule.getTargetDir();
                    // Case-insensitive substring match. Example: target cache matches AppCache.
                    String childLwr = child.toLowerCase();
                    String targetLwr = target.toLowerCase();
                    if (!childLwr.contains(targetLwr)) {
                        continue;
                    }
                }
                if (rule.hasMaxLength()) {
                    int maxLength = rule.getMaxLength();
                    if (child.length() <= maxLength) {
                        // the rule only applies to names longer than the limit.
                        continue;
                    }
                }
                // excludes members
                List excludes = rule.getExcludeDirsList();
                // A rule that reaches this point rejects the directory, unless the name equals an
                // exclude entry, or the entry is #cc and the name contains a Chinese character. An
                // excused directory goes on to the next rule.
                if (excludes != null && excludes.size() > 0) {
                    boolean excluded = false;
                    Iterator excl = excludes.iterator();
                    while (excl.hasNext()) {
                        String exclude = (String) excl.next();
                        if (child.equals(exclude)) {
                            excluded = true;
                            break;
                        }
                        if ("#cc".equalsIgnoreCase(exclude) && StringUtils.haveChineseChar(child)) {
                            excluded = true;
                            break;
                        }
                    }
                    if (!excluded) {
                        return false;
                    }
                } else {
                    // does not matches any filters..
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true when fileRules is null. Each rule's conditions are optional. A failed condition
     * skips to the next rule, and a rule that passes all of them returns false.
     */
    public boolean matchesFileRule(File parent, String child, byte type, String fileExt, long fileSize) {
        if (this.fileRules == null) {
            return true;
        }
        String normalizedPath = parent.getAbsolutePath();
        Iterator iter = this.fileRules.iterator();
        String excluded;
        while (iter.hasNext()) {
            NotAcceptFile rule = (NotAcceptFile) iter.next();
            if (rule.getFileNameCount() > 0) {
                boolean matches = false;
                // Only the file name is lowercased. Keywords are compared as stored.
                String fileRoot = child.toLowerCase();
                Iterator it = rule.getFileNameList().iterator();
                while (it.hasNext()) {
                    String name = (String) it.next();
                    if (fileRoot.contains(name)) {
                        matches = true;
                        break;
                    }
                }
                if (!matches) {
                    // the file name does not contain any of the keywords.
                    continue;
                }
            }
            if (rule.hasFileNameMaxLength()) {
                int maxlen = rule.getFileNameMaxLength();
                if (child.length() <= maxlen) {
                    // the rule only applies to names longer than the limit.
                    continue;
                }
            }
            if (rule.hasFileCategory()) {
                if (type != rule.getFileCategory()) {
                    // does not match the category...
                    continue;
                }
            } else if (fileExt != null && rule.getFileExtCount() > 0) {
                boolean matchesExt = false;
                Iterator it = rule.getFileExtList().iterator();
                while (it.hasNext()) {
                    String ext = (String) it.next();
                    if (fileExt.equalsIgnoreCase(ext)) {
                        matchesExt = true;
                        break;
                    }
                }
                if (!matchesExt) {
                    // does not matches the file extension...
                    continue;
                }
            }
            // a file whose size lies within the rule's limits is not affected by the rule.
            if (rule.hasFileMinSize() && !rule.hasFileMaxSize()) {
                if (fileSize >= rule.getFileMinSize()) {
                    continue;
                }
            } else if (!rule.hasFileMinSize() && rule.hasFileMaxSize()) {
                if (fileSize <= rule.getFileMaxSize()) {
                    continue;
                }
            } else if (rule.hasFileMinSize() && rule.hasFileMaxSize()) {
                if (fileSize >= rule.getFileMinSize() && fileSize <= rule.getFileMaxSize()) {
                    continue;
                }
            }
            // process exclusive rules first.
            List excludes = rule.getExcludeDirsList();
            if (excludes != null && excludes.size() > 0) {
                boolean exclude = false;
                Iterator excl = excludes.iterator();
                while (excl.hasNext()) {
                    excluded = (String) excl.next();
                    // Three kinds of exclude entry: a leading slash compares the parent with an
                    // exact path under rootDir; #cc tests the parent's name for a Chinese
                    // character; any other text is a suffix of the parent or the grandparent path.
                    if (excluded.startsWith("/")) {
                        File targeted = new File(rootDir, excluded);
                        String targetPath = targeted.getAbsolutePath();
                        if (targetPath.equals(normalizedPath)) {
                            exclude = true;
                            break;
                        }
                    } else if ("#cc".equalsIgnoreCase(excluded)) {
                        if (StringUtils.haveChineseChar(parent.getName())) {
                            exclude = true;
                            break;
                        }
                    } else {
                        if (normalizedPath.endsWith(excluded)) {
                            exclude = true;
                            break;
                        }
                        File parentFile = parent.getParentFile();
                        if (parentFile == null) {
                            continue;
                        }
                        String immediateParent = parentFile.getAbsolutePath();
                        if (!TextUtils.isEmpty(immediateParent)) {
                            if (immediateParent.endsWith(excluded)) {
                                exclude = true;
                                break;
                            }
                        }
                    }
                }
                if (exclude) {
                    // the directory is excluded from this rule.
                    continue;
                }
            }
            List targets = rule.getTargetDirsList();
            // A rule without targets rejects the file wherever it is. With targets, it rejects
            // only when the parent path ends with one of them, and otherwise passes on to the next
            // rule.
            if (targets != null && targets.size() > 0) {
                boolean target = true;
                Iterator targ = targets.iterator();
                while (targ.hasNext()) {
                    excluded = (String) targ.next();
                    if (normalizedPath != null && normalizedPath.endsWith(excluded)) {
                        target = false;
                        break;
                    }
                }
                if (!target) {
                    // the file lies in one of the target directories.
                    return false;
                }
            } else {
                // no target in the rule.
                return false;
            }
        }
        // not matched..
        return true;
    }
}
