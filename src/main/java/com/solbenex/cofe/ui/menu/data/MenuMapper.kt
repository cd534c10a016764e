/*
 * Maps the branch menu query result into BranchMenu. mapMenu drops null sections, mapSections
 * drops null items within each section, and each item's fields are handed to MenuItemMapper. List
 * order is kept as received; sortOrder values are copied, not applied.
 */
package com.solbenex.cofe.ui.menu.data

import app.branch.BranchMenu
import app.branch.MenuItem
import app.branch.Section
import queries.BranchMenuQuery
import com.solbenex.cofe.ui.country.toFormattedName

class MenuMapper(
	private val menuItemMapper: MenuItemMapper
) {

	/**
	 * If an item's menuItemFields is null, mapMenuItem returns a default MenuItem, so the list
	 * keeps one entry per remote item.
	 */
	private fun mapMenuItems(remoteItems: List<BranchMenuQuery.MenuItem2>): List<MenuItem> {
		return remoteItems.map { remoteMenuItem ->
			menuItemMapper.mapMenuItem(remoteMenuItem.menuItemFields)
		}
	}

	private fun mapSections(remoteSections: List<BranchMenuQuery.MenuSection>): List<Section> {
		return remoteSections.map { remoteSection ->
			Section(
				id = remoteSection.id,
				title = remoteSection.name.localized.toFormattedName(),
				sortOrder = remoteSection.sortOrder,
				items = mapMenuItems(remoteSection.items.filterNotNull()),
			)
		}
	}

	fun mapMenu(remoteMenu: BranchMenuQuery.GetBrandLocationMenu): BranchMenu {
		return BranchMenu(
			id = remoteMenu.id,
			sections = mapSections(remoteMenu.sections.filterNotNull())
		)
	}
}
