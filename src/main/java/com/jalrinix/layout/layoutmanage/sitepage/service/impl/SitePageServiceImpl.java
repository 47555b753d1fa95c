/*
 * Keeps a tree of site page records in step with their files on disk. Adding a page builds its
 * file path from the parent's file path plus its code, saves it to get an ID, then builds a tree
 * path of ancestor IDs and marks the parent as a directory. Deleting moves each page's file into a
 * backup folder, removes the records, works out each parent's node type again, and then deletes
 * every record whose tree path starts with a deleted one. SiteConfig turns stored file paths into
 * absolute paths and rejects paths outside the site root.
 */
package com.jalrinix.layout.layoutmanage.sitepage.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.layout.layoutmanage.service.ILayoutManageService;
import com.jalrinix.layout.layoutmanage.sitepage.dao.ISitePageDao;
import com.jalrinix.layout.layoutmanage.sitepage.domain.SiteConfig;
import com.jalrinix.layout.layoutmanage.sitepage.domain.SitePage;
import com.jalrinix.layout.layoutmanage.sitepage.service.ISitePageService;
import com.jalrinix.layout.layoutmanage.sitepage.ui.commond.SitePageQueryCommond;
import com.jalrinix.layout.layoutmanage.sitepage.ui.commond.SitePageValidCommond;
import com.jalrinix.layout.layoutmanage.ui.commond.LayoutCommond;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.layout.layoutmanage.sitepage.service.impl.SitePageServiceImpl")
@AuditModule(value="站点界面")
public class SitePageServiceImpl extends AbstractBaseService implements ISitePageService{
    protected final Logger logger = LoggerFactory.getLogger(this.getClass());
    
    @Autowired
    @Qualifier("com.jalrinix.layout.layoutmanage.sitepage.dao.impl.SitePageDaoImpl")
    private ISitePageDao sitePageDao;

    @Autowired
	private SiteConfig siteConfig;
    
    @Autowired
    private ILayoutManageService layoutManageService;
    
    public IDaoSupport getDaoSupport() {
        return sitePageDao;
    }
    
    @Override
	public SitePageValidCommond toCommond(IBaseEntity entity) {
    	// The cast expects a SitePage; the layout name is filled in only when a layout is found
    	// for the page's layout code, and otherwise stays unset.
    	SitePage sitePage = (SitePage) entity;
		SitePageValidCommond sitePageValidCommond = new SitePageValidCommond(sitePage);
		
		// 设置页面的应用布局的布局名称
		String layoutCode = sitePageValidCommond.getLayoutCode();
		LayoutCommond layout = layoutManageService.getLayoutByCode(layoutCode);
		if(layout!=null){
			sitePageValidCommond.setLayoutName(layout.getLayoutName());
		}
		 
		return sitePageValidCommond;
    }

    @Override
    public void addSitePage(SitePageValidCommond commond, String appRootDir) {
    	checkArgument(commond, appRootDir);
    	String code = checkCode(commond);
    	code =code.trim();
    	String parentPath = null;
    	String parentSitePageID = commond.getParentSitePageID();
    	SitePageValidCommond parentSitePage = null;
    	// A page with no parent sits at the site root, so its file path is "/" followed by its
    	// code.
    	if(parentSitePageID  == null){
    		parentPath = "/";
    	}else{
    		// If find returns null, getParentPath gives "/" and buildTreePath treats the page as a
    		// root page.
    		parentSitePage = (SitePageValidCommond) this.find(parentSitePageID );
    		parentPath = getParentPath(parentSitePage);
    	}
    	String filePath = buildFilePath(code, parentPath);
		commond.setFilePath(filePath);
		// Saving comes first because the tree path ends with the page's own ID, which exists only
		// after save; the record is then updated a second time with its tree path and node type.
		this.save(commond);
		
		String sitePageID  = commond.getSitePageID();
		if(sitePageID  == null){
			throw new RuntimeException("sitePageID must not be null!");
		}
		sitePageID  = sitePageID .trim();
		if(sitePageID.length() == 0){
			throw new RuntimeException("sitePageID must not be empty!");
		}
		String treePath = buildTreePath(parentSitePage, sitePageID);
		commond.setTreePath(treePath);
		// A new page has no children yet, so it starts as a leaf, while its parent is switched to
		// directory.
		commond.setNodeType(SitePage.NODE_TYPE_LEAF);
		if(parentSitePage != null){
			parentSitePage.setNodeType(SitePage.NODE_TYPE_DIR);
			this.update(parentSitePage);
		}
		this.update(commond);
		if(SitePage.TYPE_DIR.equals(commond.getType())){
			createFile(commond, appRootDir);
		}
    }


	private void createFile(SitePageValidCommond commond, String appRootDir) {
		String filePath = commond.getFilePath();
		String wholeFilePath = siteConfig.buildWholeFilePath(appRootDir, filePath);
		File file = new File(wholeFilePath);
		if(!file.exists()){
			boolean mkdirsSucceeded = file.mkdirs();
			if(!mkdirsSucceeded){
				logger.warn("file.mkdirs() fail. file is [{}].", file);
			}
		}
		Integer type = commond.getType();
		if(SitePage.TYPE_DIR.equals(type) ){
			return;
		}else if(SitePage.TYPE_PAGE.equals(type)){
			return;
		}else{
			throw new RuntimeException("Unsupported Type : [" + String.valueOf(type) + "]");
		}
	}


	/**
	 * Each ancestor ID is followed by "/": a root page with ID "a" gets "a/" and its child "b"
	 * gets "a/b/", which lets deletion find all descendants by prefix.
	 */
	private String buildTreePath(SitePageValidCommond parentSitePage,
			String sitePageID) {
		String treePath = null;
		if(parentSitePage==null){
			treePath = sitePageID + "/";
		}else{
			String parentTreePath = parentSitePage.getTreePath();
			if(parentTreePath == null){
				throw new RuntimeException("parentTreePath must not be null! parentSitePageID is [" + String.valueOf(parentSitePage.getSitePageID()) + "]");
			}else{
				treePath = parentTreePath + sitePageID + "/";
			}
		}
		return treePath;
	}


	/**
	 * Joins with exactly one slash: parent "/" and code "news" give "/news", and parent "/news"
	 * with code "list" gives "/news/list".
	 */
	private String buildFilePath(String code, String parentPath) {
		String filePath = null;
		if(parentPath.endsWith("/")){
			filePath = parentPath + code;
		}else{
			filePath = parentPath + "/" + code;
		}
		return filePath;
	}


	/**
	 * The parent's file path must be non-null and non-blank; it is returned trimmed.
	 */
	private String getParentPath(SitePageValidCommond parentSitePage) {
		if(parentSitePage==null){
    		return "/";
    	}
    	String parentPath = parentSitePage.getFilePath();
    	if(parentPath == null){
    		throw new RuntimeException("parentPath must not be null! parentSitePageID is [" + String.valueOf(parentSitePage.getSitePageID()) + "]");
    	}
    	parentPath = parentPath.trim();
    	if(parentPath.length() == 0){
    		throw new RuntimeException("parentPath must not be empty! parentSitePageID is [" + String.valueOf(parentSitePage.getSitePageID()) + "]");
    	}
		return parentPath;
	}


	/**
	 * Rejects null and whitespace-only codes but returns the code untrimmed; addSitePage trims it
	 * afterwards.
	 */
	private String checkCode(SitePageValidCommond commond) {
		String code = commond.getCode();
    	if(code == null){
    		throw new RuntimeException("SitePage code must not be null! sitePageID is [" + String.valueOf(commond.getSitePageID()) + "]");
    	}
    	if(code.trim().length() == 0){
    		throw new RuntimeException("SitePage code must not be empty! sitePageID is [" + String.valueOf(commond.getSitePageID()) + "]");
    	}
		return code;
	}


	/**
	 * Throws RuntimeException for a null command or a null or whitespace-only root directory,
	 * before anything is saved.
	 */
	private void checkArgument(SitePageValidCommond commond, String appRootDir) {
		if(commond == null){
    		throw new RuntimeException("SitePageValidCommond must not be null!");
    	}
		if(appRootDir == null){
    		throw new RuntimeException("appRootDir must not be null!");
    	}
		if(appRootDir.trim().length() == 0){
    		throw new RuntimeException("appRootDir must not be empty!");
    	}
		
	}

	@Override
	public void deleteSitePage(String[] sitePageIDs, String appRootDir) {
		// One timestamp with second precision serves the whole call, so every backup made by one
		// delete shares the same suffix.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
		Date date = new Date();
		String dateStr = sdf.format(date);
		String bakSuffix = "_bak";
		String jspSuffix = ".jsp";
		
		SitePageQueryCommond queryCommond = new SitePageQueryCommond();
		queryCommond.setSearchSitePageIDs(sitePageIDs);
		
		List<?> list = findAllList(queryCommond);
		// Sets drop duplicates, so a parent shared by several deleted pages is checked once, and
		// each tree path is handled once.
		Set<String> parentSitePageIDs = new HashSet<String>(sitePageIDs.length);
		Set<String> sitePageTreePaths = new HashSet<String>(sitePageIDs.length);
		for (Object obj : list) {
			SitePageValidCommond validCommond = (SitePageValidCommond) obj;
			String parentSitePageID = validCommond.getParentSitePageID();
			parentSitePageIDs.add(parentSitePageID);// 得到要处理的父节点
			String treePath = validCommond.getTreePath();
			sitePageTreePaths.add(treePath);// 得到要递归删除的节点
			
			String filePath = validCommond.getFilePath();
			String wholeFilePath = siteConfig.buildWholeFilePath(appRootDir, filePath);
			File file = new File(wholeFilePath);
			// When the stored path does not exist it is treated as a page named without extension:
			// "/news/list" falls back to the file "list.jsp".
			if(!file.exists()){
				String jsp = wholeFilePath + jspSuffix;
				file = new File(jsp);
			}
			
			// 删除临时文件
			String tempJsp = wholeFilePath + "_temp" + jspSuffix;
			File tempfile = new File(tempJsp);
			if(tempfile.exists()){
				tempfile.delete();
			}
			
			String bakDirStr = file.getParent();// 获得备份文件夹的路径
			String bakName = file.getName();
			// The backup folder sits beside the file and is named after it plus "_bak"; for
			// example, "list.jsp" is moved into "list.jsp_bak" as "list.jsp_bak_" followed by the
			// timestamp.
			File bakDir = new File(bakDirStr, bakName + bakSuffix);
			if(!bakDir.exists()){// 创建备份文件夹
				boolean mkdirsSucceeded = bakDir.mkdirs();
				if(!mkdirsSucceeded){
					logger.warn("bakDir.mkdirs() fail. bakDir is [{}].", bakDir);
				}
			}
			bakName = bakName + bakSuffix + "_" + dateStr;
			File bakFile = new File(bakDir, bakName);
			if(bakFile.exists()){
				// A backup with the same name, from a delete in the same second, is removed first
				// so the rename can take its place.
				boolean deleteSucceeded = bakFile.delete();// 删除已经存在的备份文件
				if(!deleteSucceeded){
					logger.warn("bakFile.delete() fail. bakFile is [{}].", bakFile);
				}
			}
			// A failed rename is only logged, so the records are still deleted.
			boolean renameSucceeded = file.renameTo(bakFile);// 移动到备份文件夹下
			if(!renameSucceeded){
				logger.warn("file.renameTo(bakFile) fail. file is [{}], bakFile is [{}].", file, bakFile);
			}
			
		}
		
		// Records are removed only after their files have been moved; the parents are then read
		// again so their node type reflects the children that remain.
		this.delete(sitePageIDs);
		
		for (String parentSitePageID : parentSitePageIDs) {
			SitePageValidCommond parentSitePage = (SitePageValidCommond) this.find(parentSitePageID);
			// A parent that no longer exists, for example one deleted in this same call, is
			// skipped.
			if(parentSitePage == null){
				continue;
			}
			queryCommond = new SitePageQueryCommond();
			queryCommond.setSearchParentSitePageID(parentSitePageID);
			
			// Any remaining child keeps the parent a directory; with zero children it becomes a
			// leaf again.
			long count = this.count(queryCommond);
			if(count > 0){
				parentSitePage.setNodeType(SitePage.NODE_TYPE_DIR);
			}else{
				parentSitePage.setNodeType(SitePage.NODE_TYPE_LEAF);
			}
			this.update(parentSitePage);
		}

		for (String treePath : sitePageTreePaths) {
			queryCommond = new SitePageQueryCommond();
			// "%" makes this a prefix match, so "a/" matches "a/" and every descendant such as
			// "a/b/", but not "ab/", because of the trailing slash.
			queryCommond.setSearchTreePath(treePath + "%");
			List<?> listByTreePath = findAllList(queryCommond);
			for (Object obj : listByTreePath) {
				SitePageValidCommond validCommond = (SitePageValidCommond) obj;
				delete(validCommond);
			}
		}
	}


	/**
	 * 更新文件(夹)
	 * 
	 * @param commond
	 * @param appRootDir
	 */
	public void updateSitePage(SitePageValidCommond commond, String appRootDir) {
		String sitePageID = commond.getSitePageID();
    	// Only name, remark and site parameters are copied onto the stored record; code, file
    	// path, tree path and node type stay as they were.
    	SitePageValidCommond finded = (SitePageValidCommond) this.find(sitePageID);
    	finded.setName(commond.getName());
    	finded.setRemark(commond.getRemark());
    	finded.setSiteParameters(commond.getSiteParameters());
    	this.update(finded);
	}

	/**
	 * 更新指定文件(夹)的页面配置 <br/>
	 * 
	 * @param id 站点界面Id
	 * @param configs 相关配置
	 */
	public void updatePageConfig(String id,String... configs) {
		// Passes the ID and values straight to the DAO, which decides how the configs are stored.
		sitePageDao.updatePageConfig(id,configs);
	}
	
}
