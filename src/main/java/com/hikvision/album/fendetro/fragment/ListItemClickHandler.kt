/*
 * Handles clicks from the remote album list by action code. Code 3 toggles one item's selection, 1
 * opens a directory or previews a file, 2 selects or clears by date, and 4 refreshes the tab
 * indicator, with the title refreshed afterwards. Opening a directory drops the filter and builds
 * the folder path from the shared parent path plus up to two sub-levels, then reloads.
 */
package com.hikvision.album.fendetro.fragment

import album.ViewResIds
import android.os.Bundle
import android.view.View
import androidx.navigation.findNavController
import hik.common.yyrj.businesscommon.entry.RemoteAlbumEntry
import widget.Drawables

/**
 * [FendeTroManagerFragment]中的内部类
 **/
internal class ListItemClickHandler(private val entries: List<RemoteAlbumEntry>, private val fragment: FendeTroManagerFragment) : Function3<View, Int, Int, Unit> {

    /**
     * 列表点击事件的回调
     * @param view          view 列表item中的一个view
     * @param action        行为标志
     * @param localPosition 当前列表item中的位置
     */
    override fun invoke(view: View, action: Int, localPosition: Int) {
        when (action) {
            // Directories cannot be selected: action 3 on a directory entry returns without any
            // change.
            3 -> if (entries[localPosition].type == "directory") {
                return
            } else {
                fragment.remoteAlbumViewModel.selectOne(localPosition)//选择和取消选择
                fragment.updateTitle()
            }
            // 进入目录或预览文件
            1 -> {
                val bundle = Bundle()
                val entry = entries[localPosition]
                val name = entry.name
                // The preview position is the first index in allFiles whose name matches the
                // clicked entry, and it stays 0 if none matches. For example, with allFiles named
                // a, b, c, clicking c gives 2.
                var position = 0
                fragment.remoteAlbumViewModel.run {
                    val size = allFiles.size
                    for (i in 0 until size) {
                        if (name == allFiles[i].name) {
                            position = i
                            break
                        }
                    }
                }
                bundle.putInt("position", position)
                if (entry.type == "directory") {
                    fragment.apply {
                        statusDialog.show()
                        remoteAlbumViewModel.clearDataAndCancelRequest(albumAdapter)
                        // Clearing both filter strings makes the new directory load unfiltered.
                        devicePath = ""
                        deviceDirectory = ""
                        remoteAlbumBinding.ivScan.setImageResource(Drawables.filterOff)
                        val parentPath = sharedViewModel.parentPathName.value
                        // A non-empty subPathName means one level is already open, so the name
                        // becomes the third level, as in parent/sub/name. Otherwise it becomes the
                        // first sub-level, parent/name, and multi-select mode is switched on.
                        if (subPathName.length > 0) {
                            subThirdPathName = name
                            sharedViewModel.setSubThirdPathName(subThirdPathName)
                            folderPath = "$parentPath/$subPathName/$subThirdPathName"
                            remoteAlbumViewModel.initSelectType()
                            refreshDisplay()
                            remoteAlbumBinding.imageLoaderTitle.text = subThirdPathName
                            remoteAlbumBinding.tvFolderPath.text = folderPath
                        } else {
                            subPathName = name
                            sharedViewModel.setSubPathName(subPathName)
                            folderPath = "$parentPath/$subPathName"
                            remoteAlbumViewModel.run {
                                initSelectType()
                                setIntoMulti(true)//关键：进入多选模式
                            }
                            refreshDisplay()
                            remoteAlbumBinding.imageLoaderTitle.text = subPathName
                            remoteAlbumBinding.tvFolderPath.text = folderPath
                        }
                        resetAndLoad()
                    }
                } else {
                    val destinationId = view.findNavController().currentDestination?.id
                    // The preview opens only when the controller is not already on it, so a
                    // repeated tap does not push a second preview.
                    if (destinationId == null || destinationId != ViewResIds.PreView) {
                        view.findNavController().navigate(ViewResIds.PreView, bundle)
                    }
                }
            }
            2 -> fragment.apply {
                remoteAlbumViewModel.allSelectOrCancelByDate(localPosition)//所有选择
                updateTitle()
            }
            4 -> fragment.run {
                updateSelectedTabsIndicator()
                updateTitle()
            }
        }
    }
}
