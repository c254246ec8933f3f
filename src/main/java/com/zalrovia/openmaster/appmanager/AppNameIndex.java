/*
 * Maps lowercased strings to folder titles through a character trie of TrieNode objects. insert
 * walks or creates one node per character and marks the last one as a leaf holding the title.
 * search walks the query and returns the title of the deepest leaf passed on the way, which is the
 * longest stored key that is a prefix of the query.
 */
package com.zalrovia.openmaster.appmanager;

public class AppNameIndex {
    private TrieNode root;

    public AppNameIndex() {
        root = new TrieNode(this);
    }

    public String search(String s) {
        TrieNode tracenode = root;
        TrieNode trianode = root;
        s = s.toLowerCase();
        char[] achar = s.toCharArray();
        int i = achar.length;
        int j = 0;
        String s1;
        // Example: with keys "ab" and "abcd" stored, searching "abcx" passes the leaf at b and
        // stops at x, so it returns the title for "ab". With no matching prefix the result stays
        // the empty string.
        for (s1 = ""; j < i; j++){
            char c = achar[j];
            tracenode = tracenode.findChild(c);
            if (tracenode == null){
                break;
            }else if (tracenode.isLeaf){
                s1 =  tracenode.folderTitle;
            }
        }

        return s1;
    }

    public void clear() {
        root = new TrieNode(this);
    }

    public void insert(String s, String s1) {
        s = s.toLowerCase();
        char[] achar = s.toCharArray();
        TrieNode mtrianode = root;
        for (int i = 0; i < achar.length; i++){
            TrieNode trianode1 = mtrianode.findChild(achar[i]);
            if (trianode1 == null)
            {
                trianode1 = new TrieNode(this);
                trianode1.curChar = achar[i];
                int j = mtrianode.children.length;
                // grow the child array by half when full
                if (mtrianode.childCount >= j)
                {
                    // A full array of 30 slots grows to 45, then 67.
                    TrieNode atrianode[] = new TrieNode[(int) ((double) j * 1.5D)];
                    System.arraycopy(mtrianode.children, 0, atrianode, 0, j);
                    mtrianode.children = atrianode;
                }
                mtrianode.children[mtrianode.childCount] = trianode1;
                mtrianode.childCount++;
                mtrianode = trianode1;
            } else  {
                mtrianode = trianode1;
            }
        }

        mtrianode.isLeaf = true;
        mtrianode.folderTitle = s1;
    }
}
