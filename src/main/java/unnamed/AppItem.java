package unnamed;

/**
 * One app of the catalogue that the app server sends. Lists of it are kept in preferences as JSON.
 */
public class AppItem {

	private String name;
	private String link;
	private String icon;
	private String accLink;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getAccLink() {
		return accLink;
	}

	public void setAccLink(String accLink) {
		this.accLink = accLink;
	}
}
