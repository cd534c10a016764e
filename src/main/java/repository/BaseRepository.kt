/*
 * Empty marker interface with no members, so implementing it costs nothing.
 */
package repository

interface BaseRepository
