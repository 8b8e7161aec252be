/*
 * Holds an inflated help item binding so the adapter can reach its views.
 */
package com.hikvision.thermal.ui.device.guide

import androidx.recyclerview.widget.RecyclerView
import com.hikvision.thermal.databinding.ItemConnectHelpBinding

internal class HelpReasonViewHolder(val binding: ItemConnectHelpBinding) : RecyclerView.ViewHolder(binding.root)
