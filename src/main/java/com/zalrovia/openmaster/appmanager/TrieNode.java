/*
 * One trie node for AppNameIndex: its character, a folder title when it ends a key, and a child
 * array that starts with 30 slots.
 */
package com.zalrovia.openmaster.appmanager;

class TrieNode
{
    final AppNameIndex owner;
    boolean isLeaf;
    char curChar;
    String folderTitle;
    TrieNode children[];
    int childCount;

    TrieNode(AppNameIndex appnameindex)
    {
        owner = appnameindex;
        children = new TrieNode[30];
        childCount = 0;
    }

    final TrieNode findChild(char c)
    {
        TrieNode latrianode[] = children;
        int j = latrianode.length;
        // The search stops at the first empty slot, which relies on insert filling children from
        // index 0 with no gaps. Lookup time grows with the number of children.
        for (int i = 0; i < j && children[i] != null; i++){
            if (children[i].curChar == c){
                return children[i];
            }
        }

        return null;
    }

    public String toString()
    {
        return (new StringBuilder("Node [mCurChar=")).append(curChar).append(", mFolderTitle=").append(folderTitle)
                .append(", mIsLeaf=").append(isLeaf).append("]").toString();
    }
}
